/*
 * Builds RedFramentPresenter objects for Dagger. get takes an HttpAPi from its provider and
 * constructs the presenter with it, then runs the members injector on the instance. Each call
 * returns a new presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedFramentPresenter_Factory implements Factory<RedFramentPresenter> {
  private final MembersInjector<RedFramentPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public RedFramentPresenter_Factory(
      MembersInjector<RedFramentPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is kept
    // and fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public RedFramentPresenter get() {
    RedFramentPresenter instance = new RedFramentPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RedFramentPresenter> create(
      MembersInjector<RedFramentPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new RedFramentPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
