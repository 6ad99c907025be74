/*
 * Dagger factory for KnowLedgePresenter: get() pulls a Context and an HttpAPi from their providers
 * and passes them to the constructor in that order. It then runs the members injector on the new
 * instance. Every call to get() builds a separate presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class KnowLedgePresenter_Factory implements Factory<KnowLedgePresenter> {
  private final MembersInjector<KnowLedgePresenter> membersInjector;
  private final Provider<Context> conProvider;
  private final Provider<HttpAPi> httpAPiProvider;

  public KnowLedgePresenter_Factory(
      MembersInjector<KnowLedgePresenter> membersInjector,
      Provider<Context> conProvider,
      Provider<HttpAPi> httpAPiProvider) {
    // These asserts only act when Java assertions are enabled; without them, a null provider is
    // stored and the failure shows up at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert conProvider != null;
    this.conProvider = conProvider;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public KnowLedgePresenter get() {
    KnowLedgePresenter instance = new KnowLedgePresenter(conProvider.get(), httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the same three arguments in the same order.
   */
  public static Factory<KnowLedgePresenter> create(
      MembersInjector<KnowLedgePresenter> membersInjector,
      Provider<Context> conProvider,
      Provider<HttpAPi> httpAPiProvider) {
    return new KnowLedgePresenter_Factory(membersInjector, conProvider, httpAPiProvider);
  }
}
