/*
 * Supplies OrderListPresenter instances to dagger. get() pulls an HttpAPi from the provider,
 * constructs the presenter with it and then applies member injection before returning it, so no
 * instance is shared between calls. create() is a static shortcut to the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public OrderListPresenter_Factory(
      MembersInjector<OrderListPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // Checked only with assertions enabled; a null slips through otherwise and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public OrderListPresenter get() {
    OrderListPresenter instance = new OrderListPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new OrderListPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
