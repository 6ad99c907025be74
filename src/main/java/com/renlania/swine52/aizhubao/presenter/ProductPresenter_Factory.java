/*
 * Creates ProductPresenter instances for dagger. get() fetches an HttpAPi from its provider,
 * constructs the presenter, then has the members injector set the injected fields before handing
 * it back, so a new presenter comes out of each get(). create() is a static wrapper around the
 * constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final MembersInjector<ProductPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public ProductPresenter_Factory(
      MembersInjector<ProductPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // Only active with assertions enabled; a null otherwise surfaces when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public ProductPresenter get() {
    ProductPresenter instance = new ProductPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductPresenter> create(
      MembersInjector<ProductPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new ProductPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
