/*
 * Supplies RpDetailPresenter instances for Dagger. Each get() call builds a new one from an
 * HttpAPi taken from the provider, then runs the members injector over it. The static create
 * method only wraps its two arguments in a new factory.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpDetailPresenter_Factory implements Factory<RpDetailPresenter> {
  private final MembersInjector<RpDetailPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public RpDetailPresenter_Factory(
      MembersInjector<RpDetailPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public RpDetailPresenter get() {
    RpDetailPresenter instance =
        new RpDetailPresenter(
            httpAPiProvider.get());
    // Field injection comes after the constructor so the fields are set on the finished instance
    // before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RpDetailPresenter> create(
      MembersInjector<RpDetailPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    return new RpDetailPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
