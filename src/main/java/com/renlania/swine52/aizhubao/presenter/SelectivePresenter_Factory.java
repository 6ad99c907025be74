/*
 * Produces SelectivePresenter instances for Dagger. Each one is built with an HttpAPi taken from
 * the provider on that call, then the members injector fills the remaining fields. create is a
 * static shortcut that returns a new factory for the same two dependencies.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectivePresenter_Factory implements Factory<SelectivePresenter> {
  private final MembersInjector<SelectivePresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public SelectivePresenter_Factory(
      MembersInjector<SelectivePresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public SelectivePresenter get() {
    SelectivePresenter instance =
        new SelectivePresenter(
            httpAPiProvider.get());
    // Runs after construction because member injection writes into an object that already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectivePresenter> create(
      MembersInjector<SelectivePresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    return new SelectivePresenter_Factory(membersInjector, httpAPiProvider);
  }
}
