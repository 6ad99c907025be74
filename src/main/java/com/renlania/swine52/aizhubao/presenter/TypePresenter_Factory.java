/*
 * Dagger factory for TypePresenter: get() builds the presenter from the Context and HttpAPi
 * providers, asking each once per call, then lets the members injector fill in the new instance.
 * No instance is kept, so each get() returns a new presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class TypePresenter_Factory implements Factory<TypePresenter> {
  private final MembersInjector<TypePresenter> membersInjector;
  private final Provider<Context> conProvider;
  private final Provider<HttpAPi> httpAPiProvider;

  public TypePresenter_Factory(
      MembersInjector<TypePresenter> membersInjector,
      Provider<Context> conProvider,
      Provider<HttpAPi> httpAPiProvider) {
    // The null checks are plain asserts and run only when assertions are enabled on the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert conProvider != null;
    this.conProvider = conProvider;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public TypePresenter get() {
    TypePresenter instance = new TypePresenter(conProvider.get(), httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TypePresenter> create(
      MembersInjector<TypePresenter> membersInjector,
      Provider<Context> conProvider,
      Provider<HttpAPi> httpAPiProvider) {
    return new TypePresenter_Factory(membersInjector, conProvider, httpAPiProvider);
  }
}
