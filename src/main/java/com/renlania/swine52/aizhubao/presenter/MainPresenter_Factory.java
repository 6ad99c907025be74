/*
 * Provides MainPresenter instances: get() constructs one with the HttpAPi obtained from the
 * provider and then applies the members injector to it.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These null checks are Java asserts, active only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new MainPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
