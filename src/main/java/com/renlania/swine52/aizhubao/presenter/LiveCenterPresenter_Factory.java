/*
 * Dagger factory for LiveCenterPresenter: get() constructs a new presenter from httpAPiProvider's
 * HttpAPi, then passes it to membersInjector before returning it, so each call yields a distinct,
 * fully injected instance.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCenterPresenter_Factory implements Factory<LiveCenterPresenter> {
  private final MembersInjector<LiveCenterPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public LiveCenterPresenter_Factory(
      MembersInjector<LiveCenterPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // With assertions disabled these lines check nothing, and a null provider fails only when
    // get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public LiveCenterPresenter get() {
    LiveCenterPresenter instance = new LiveCenterPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveCenterPresenter> create(
      MembersInjector<LiveCenterPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new LiveCenterPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
