/*
 * Supplies SpecialdetialsPresenter instances: get() creates a new one per call via the
 * constructor, using the provider's current HttpAPi, and runs the members injector on it before
 * returning. No instance is cached between calls. The null checks in the constructor are assert
 * statements, so they run only with assertions enabled. create() forwards to the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialdetialsPresenter_Factory implements Factory<SpecialdetialsPresenter> {
  private final MembersInjector<SpecialdetialsPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public SpecialdetialsPresenter_Factory(
      MembersInjector<SpecialdetialsPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public SpecialdetialsPresenter get() {
    SpecialdetialsPresenter instance = new SpecialdetialsPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SpecialdetialsPresenter> create(
      MembersInjector<SpecialdetialsPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    return new SpecialdetialsPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
