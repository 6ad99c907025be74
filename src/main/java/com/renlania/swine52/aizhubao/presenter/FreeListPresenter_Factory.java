/*
 * Builds FreeListPresenter instances for Dagger: get() takes an HttpAPi from the provider, passes
 * it to the constructor, then lets the members injector fill the new object's injected members.
 * Each get() call returns a new instance.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeListPresenter_Factory implements Factory<FreeListPresenter> {
  private final MembersInjector<FreeListPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public FreeListPresenter_Factory(
      MembersInjector<FreeListPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // The assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public FreeListPresenter get() {
    FreeListPresenter instance = new FreeListPresenter(httpAPiProvider.get());
    // Runs after construction, since member injection needs the built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FreeListPresenter> create(
      MembersInjector<FreeListPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new FreeListPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
