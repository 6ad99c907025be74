/*
 * Builds LiveHuiYiPresenter objects on demand: get() takes an HttpAPi from httpAPiProvider, passes
 * it to the constructor, and runs membersInjector on the fresh instance before returning it. No
 * instance is kept, so every call gives a new presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveHuiYiPresenter_Factory implements Factory<LiveHuiYiPresenter> {
  private final MembersInjector<LiveHuiYiPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public LiveHuiYiPresenter_Factory(
      MembersInjector<LiveHuiYiPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // Only checked when Java assertions are on at run time; otherwise a null provider fails at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public LiveHuiYiPresenter get() {
    LiveHuiYiPresenter instance = new LiveHuiYiPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveHuiYiPresenter> create(
      MembersInjector<LiveHuiYiPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new LiveHuiYiPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
