/*
 * Supplies LivningPresenter to the dependency graph: get() makes a new presenter from the HttpAPi
 * the provider returns, then applies member injection, so each call yields a separate instance.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivningPresenter_Factory implements Factory<LivningPresenter> {
  private final MembersInjector<LivningPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public LivningPresenter_Factory(
      MembersInjector<LivningPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // The asserts take effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public LivningPresenter get() {
    // Constructor injection must come first because the members injector needs an existing object
    // to fill.
    LivningPresenter instance = new LivningPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LivningPresenter> create(
      MembersInjector<LivningPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new LivningPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
