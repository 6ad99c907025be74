/*
 * Builds RegisterPresenter objects for Dagger. get takes an HttpAPi from its provider, constructs
 * the presenter with it and runs the members injector on the instance. Every call to get returns a
 * new presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is kept
    // and fails when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = new RegisterPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new RegisterPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
