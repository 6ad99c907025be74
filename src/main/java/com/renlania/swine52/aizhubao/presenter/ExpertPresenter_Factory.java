/*
 * Builds ExpertPresenter instances for dependency injection. get() constructs the presenter with
 * an HttpAPi from the provider and runs the MembersInjector on it before returning. create wraps
 * the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ExpertPresenter_Factory implements Factory<ExpertPresenter> {
  private final MembersInjector<ExpertPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public ExpertPresenter_Factory(MembersInjector<ExpertPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // The null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public ExpertPresenter get() {
    // Each call returns a new presenter, since this factory holds no instance.
    ExpertPresenter instance = new ExpertPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExpertPresenter> create(MembersInjector<ExpertPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new ExpertPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
