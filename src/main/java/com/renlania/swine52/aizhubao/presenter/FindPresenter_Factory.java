/*
 * Builds FindPresenter instances for dependency injection. get() passes an HttpAPi from the
 * provider to the constructor and runs the MembersInjector on the result. create is a static
 * shortcut.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class FindPresenter_Factory implements Factory<FindPresenter> {
  private final MembersInjector<FindPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public FindPresenter_Factory(MembersInjector<FindPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // The asserts reject null arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public FindPresenter get() {
    // A new presenter is built on every get() call; nothing is reused between calls.
    FindPresenter instance = new FindPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FindPresenter> create(MembersInjector<FindPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new FindPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
