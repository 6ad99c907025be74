/*
 * Creates LaunchPresenter objects the same way as LaunchActivityPresenter_Factory: each get() asks
 * httpAPiProvider for an HttpAPi, constructs the presenter with it, then runs membersInjector on
 * it before returning.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final MembersInjector<LaunchPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public LaunchPresenter_Factory(
      MembersInjector<LaunchPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public LaunchPresenter get() {
    LaunchPresenter instance = new LaunchPresenter(httpAPiProvider.get());
    // Member injection must follow construction, since it needs the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LaunchPresenter> create(
      MembersInjector<LaunchPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new LaunchPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
