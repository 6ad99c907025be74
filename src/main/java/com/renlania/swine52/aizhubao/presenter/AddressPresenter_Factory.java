/*
 * Dagger factory for AddressPresenter. get() takes an HttpAPi from its provider, builds the
 * presenter with it and then runs the members injector on it, so constructor injection comes
 * before member injection. Each call returns a new presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public AddressPresenter_Factory(
      MembersInjector<AddressPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public AddressPresenter get() {
    AddressPresenter instance = new AddressPresenter(httpAPiProvider.get());
    // Runs after construction, so members injected here can rely on mHttpApi already being set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new AddressPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
