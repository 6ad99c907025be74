/*
 * Builds RechargePresenter objects for Dagger. get takes an HttpAPi from its provider and passes
 * it to the constructor, then lets the members injector fill injectable members of the new
 * instance. Each call to get returns a new presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public RechargePresenter_Factory(
      MembersInjector<RechargePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public RechargePresenter get() {
    RechargePresenter instance = new RechargePresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // Static shortcut that gives the same result as calling the constructor.
    return new RechargePresenter_Factory(membersInjector, httpAPiProvider);
  }
}
