package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() makes a new AskPresenter from the HttpAPi provider and then applies
 * member injection. The asserts apply only with assertions enabled.
 */
public final class AskPresenter_Factory implements Factory<AskPresenter> {
  private final MembersInjector<AskPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public AskPresenter_Factory(
      MembersInjector<AskPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public AskPresenter get() {
    AskPresenter instance = new AskPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AskPresenter> create(
      MembersInjector<AskPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new AskPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
