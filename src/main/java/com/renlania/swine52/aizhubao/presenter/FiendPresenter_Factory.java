/*
 * Builds FiendPresenter instances for dependency injection. get() constructs the presenter with an
 * HttpAPi from the provider and runs the MembersInjector on it before returning. create wraps the
 * constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class FiendPresenter_Factory implements Factory<FiendPresenter> {
  private final MembersInjector<FiendPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public FiendPresenter_Factory(MembersInjector<FiendPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These null checks apply only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public FiendPresenter get() {
    // No instance is cached, so each call yields a new presenter.
    FiendPresenter instance = new FiendPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FiendPresenter> create(MembersInjector<FiendPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new FiendPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
