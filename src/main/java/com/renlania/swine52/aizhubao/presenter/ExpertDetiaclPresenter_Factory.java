/*
 * Builds ExpertDetiaclPresenter instances for dependency injection. get() takes an HttpAPi from
 * the provider, passes it to the constructor, and then lets the MembersInjector fill any injected
 * members before returning. create is a static shortcut for the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ExpertDetiaclPresenter_Factory implements Factory<ExpertDetiaclPresenter> {
  private final MembersInjector<ExpertDetiaclPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public ExpertDetiaclPresenter_Factory(MembersInjector<ExpertDetiaclPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public ExpertDetiaclPresenter get() {

    // Nothing is kept between calls, so each get() returns a new presenter with its own
    // subscriptions.
    ExpertDetiaclPresenter instance = new ExpertDetiaclPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;

  }

  public static Factory<ExpertDetiaclPresenter> create(MembersInjector<ExpertDetiaclPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new ExpertDetiaclPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
