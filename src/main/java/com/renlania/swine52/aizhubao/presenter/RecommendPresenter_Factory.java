/*
 * Builds RecommendPresenter objects for Dagger. get draws a Context and an HttpAPi from their
 * providers and passes them to the constructor in that order. It then runs the members injector on
 * the new instance. Each call to get makes a new presenter, and create is a static shortcut for
 * the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final MembersInjector<RecommendPresenter> membersInjector;
  private final Provider<Context> conProvider;
  private final Provider<HttpAPi> httpAPiProvider;

  public RecommendPresenter_Factory(
      MembersInjector<RecommendPresenter> membersInjector,
      Provider<Context> conProvider,
      Provider<HttpAPi> httpAPiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert conProvider != null;
    this.conProvider = conProvider;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public RecommendPresenter get() {
    // The argument order follows the constructor, with Context first and HttpAPi second.
    RecommendPresenter instance = new RecommendPresenter(conProvider.get(), httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> membersInjector,
      Provider<Context> conProvider,
      Provider<HttpAPi> httpAPiProvider) {
    return new RecommendPresenter_Factory(membersInjector, conProvider, httpAPiProvider);
  }
}
