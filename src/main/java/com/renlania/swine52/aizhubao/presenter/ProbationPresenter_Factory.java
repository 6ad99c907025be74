/*
 * Makes ProbationPresenter instances for dagger. get() takes an HttpAPi from the provider, builds
 * the presenter around it, then runs the members injector on that object before returning it, so
 * each call creates a separate presenter. create() exists only to call the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class ProbationPresenter_Factory implements Factory<ProbationPresenter> {
  private final MembersInjector<ProbationPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public ProbationPresenter_Factory(
      MembersInjector<ProbationPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // Enforced only when assertions are on; otherwise a null fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public ProbationPresenter get() {
    ProbationPresenter instance = new ProbationPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProbationPresenter> create(
      MembersInjector<ProbationPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new ProbationPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
