/*
 * Produces PlayMonenyPresenter instances for dagger. get() obtains an HttpAPi from its provider,
 * creates the presenter with it, lets the members injector fill in the remaining fields and
 * returns the result, so every get() call gives a new presenter. The static create() simply calls
 * the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayMonenyPresenter_Factory implements Factory<PlayMonenyPresenter> {
  private final MembersInjector<PlayMonenyPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public PlayMonenyPresenter_Factory(
      MembersInjector<PlayMonenyPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These checks apply only when assertions are enabled; without them a null reaches get() and
    // fails there.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public PlayMonenyPresenter get() {
    PlayMonenyPresenter instance = new PlayMonenyPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayMonenyPresenter> create(
      MembersInjector<PlayMonenyPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new PlayMonenyPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
