/*
 * Dagger factory for ArticleFragmentPresenter. It keeps providers for a Context and an HttpAPi.
 * get() draws one of each, calls the constructor with them in that order and then applies the
 * members injector. Each get() builds a new presenter, and create is a static wrapper around the
 * constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleFragmentPresenter_Factory implements Factory<ArticleFragmentPresenter> {
  private final MembersInjector<ArticleFragmentPresenter> membersInjector;

  private final Provider<Context> conProvider;

  private final Provider<HttpAPi> httpAPiProvider;

  public ArticleFragmentPresenter_Factory(
      MembersInjector<ArticleFragmentPresenter> membersInjector,
      Provider<Context> conProvider,
      Provider<HttpAPi> httpAPiProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert conProvider != null;
    this.conProvider = conProvider;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public ArticleFragmentPresenter get() {
    // Both providers are queried on every call, so scoping, if any, comes from the providers and
    // not from this factory.
    ArticleFragmentPresenter instance =
        new ArticleFragmentPresenter(conProvider.get(), httpAPiProvider.get());
    // Member injection follows construction, so injected members find both constructor fields
    // already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleFragmentPresenter> create(
      MembersInjector<ArticleFragmentPresenter> membersInjector,
      Provider<Context> conProvider,
      Provider<HttpAPi> httpAPiProvider) {
    return new ArticleFragmentPresenter_Factory(membersInjector, conProvider, httpAPiProvider);
  }
}
