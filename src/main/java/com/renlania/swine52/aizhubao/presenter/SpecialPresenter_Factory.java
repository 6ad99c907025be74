/*
 * Supplies SpecialPresenter instances: every get() constructs a fresh presenter with the HttpAPi
 * the provider hands back on that call, then passes it through the members injector before
 * returning it. The constructor's assert checks against null take effect only with JVM assertions
 * enabled. The static create() wraps the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class SpecialPresenter_Factory implements Factory<SpecialPresenter> {
  private final MembersInjector<SpecialPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public SpecialPresenter_Factory(
      MembersInjector<SpecialPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public SpecialPresenter get() {
    SpecialPresenter instance = new SpecialPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SpecialPresenter> create(
      MembersInjector<SpecialPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new SpecialPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
