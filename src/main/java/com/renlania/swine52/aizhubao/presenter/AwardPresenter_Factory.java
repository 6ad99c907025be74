/*
 * Dagger factory for AwardPresenter. get() pulls an HttpAPi from its provider, constructs the
 * presenter with it and then applies the members injector. Each call returns a new instance, and
 * create is a static wrapper for the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardPresenter_Factory implements Factory<AwardPresenter> {
  private final MembersInjector<AwardPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public AwardPresenter_Factory(
      MembersInjector<AwardPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public AwardPresenter get() {
    AwardPresenter instance = new AwardPresenter(httpAPiProvider.get());
    // Runs after the constructor, so injected members find mHttpApi already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AwardPresenter> create(
      MembersInjector<AwardPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new AwardPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
