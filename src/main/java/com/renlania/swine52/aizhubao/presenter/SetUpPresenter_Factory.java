/*
 * Supplies SetUpPresenter instances: each get() call builds a new presenter through its
 * constructor, with the HttpAPi that the provider returns at that moment, and then runs the
 * members injector on it. The constructor's asserts reject null dependencies only when the JVM
 * runs with assertions enabled. create() just calls the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class SetUpPresenter_Factory implements Factory<SetUpPresenter> {
  private final MembersInjector<SetUpPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public SetUpPresenter_Factory(
      MembersInjector<SetUpPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public SetUpPresenter get() {
    SetUpPresenter instance = new SetUpPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetUpPresenter> create(
      MembersInjector<SetUpPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new SetUpPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
