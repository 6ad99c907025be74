/*
 * Builds MyBillPresenter for the dependency graph: get() passes the provider's HttpAPi to the
 * constructor, then runs member injection on the result and returns it, so every call returns a
 * new presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBillPresenter_Factory implements Factory<MyBillPresenter> {
  private final MembersInjector<MyBillPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public MyBillPresenter_Factory(
      MembersInjector<MyBillPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // The asserts check the arguments only when assertions are enabled; with them off, a null is
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public MyBillPresenter get() {
    MyBillPresenter instance = new MyBillPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyBillPresenter> create(
      MembersInjector<MyBillPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new MyBillPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
