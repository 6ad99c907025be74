/*
 * Builds ProvinvePresenter instances for dagger. get() draws an HttpAPi from the provider, creates
 * the presenter with it and runs the members injector on the result before returning it, so each
 * get() returns a new presenter. create() merely forwards to the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinvePresenter_Factory implements Factory<ProvinvePresenter> {
  private final MembersInjector<ProvinvePresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public ProvinvePresenter_Factory(
      MembersInjector<ProvinvePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // Checked only when assertions are enabled; a null otherwise fails later at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public ProvinvePresenter get() {
    ProvinvePresenter instance = new ProvinvePresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProvinvePresenter> create(
      MembersInjector<ProvinvePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new ProvinvePresenter_Factory(membersInjector, httpAPiProvider);
  }
}
