/*
 * Builds LivePresenter instances for the dependency graph: get() takes an HttpAPi from the
 * provider, passes it to the constructor, then runs the members injector on the new object before
 * returning it.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final MembersInjector<LivePresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public LivePresenter_Factory(
      MembersInjector<LivePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null argument is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public LivePresenter get() {
    LivePresenter instance = new LivePresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LivePresenter> create(
      MembersInjector<LivePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new LivePresenter_Factory(membersInjector, httpAPiProvider);
  }
}
