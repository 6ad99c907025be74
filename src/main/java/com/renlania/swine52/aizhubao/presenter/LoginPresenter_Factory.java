/*
 * Creates LoginPresenter objects for injection: get() builds a presenter around the HttpAPi taken
 * from the provider, then lets the members injector fill its injected members before returning it.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * create is a static shortcut for the constructor with the same two arguments.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new LoginPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
