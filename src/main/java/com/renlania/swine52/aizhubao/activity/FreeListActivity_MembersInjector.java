/*
 * Fills a FreeListActivity's injected fields: supertype members via the supertype injector, then
 * mPresenter from a FreeListPresenter provider, once per injectMembers call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.FreeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class FreeListActivity_MembersInjector implements MembersInjector<FreeListActivity> {
  private final MembersInjector<? super FreeListActivity> supertypeInjector;
  private final Provider<FreeListPresenter> mPresenterProvider;

  /**
   * Both arguments are kept as final fields; the asserts reject null only when assertions are on.
   */
  public FreeListActivity_MembersInjector(
      MembersInjector<? super FreeListActivity> supertypeInjector, Provider<FreeListPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FreeListActivity instance) {
    // Null instances throw here before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether each call yields a fresh presenter depends on how the provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FreeListActivity> create(
      MembersInjector<? super FreeListActivity> supertypeInjector, Provider<FreeListPresenter> mPresenterProvider) {
    return new FreeListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
