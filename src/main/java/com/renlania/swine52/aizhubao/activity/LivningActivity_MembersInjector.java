/*
 * Injects a LivningActivity: the supertype injector handles inherited members, then mPresenter
 * receives a LivningPresenter from the provider, once per injectMembers call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.LivningPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class LivningActivity_MembersInjector implements MembersInjector<LivningActivity> {
  private final MembersInjector<? super LivningActivity> supertypeInjector;
  private final Provider<LivningPresenter> mPresenterProvider;

  /**
   * Both arguments are kept for reuse across every injection; the null asserts apply only with
   * assertions on.
   */
  public LivningActivity_MembersInjector(
      MembersInjector<? super LivningActivity> supertypeInjector, Provider<LivningPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LivningActivity instance) {
    // Null activities are refused before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This is a direct field write, so mPresenter must be visible from this package, and the
    // provider's binding decides whether instances are shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LivningActivity> create(
      MembersInjector<? super LivningActivity> supertypeInjector, Provider<LivningPresenter> mPresenterProvider) {
    return new LivningActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
