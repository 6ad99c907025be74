/*
 * Dagger member injector for SpecialActivity, made by create from the supertype injector and a
 * SpecialPresenter provider. Each injectMembers call queries the provider afresh, so that provider
 * alone decides whether instances share a presenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SpecialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class SpecialActivity_MembersInjector implements MembersInjector<SpecialActivity> {
  private final MembersInjector<? super SpecialActivity> supertypeInjector;
  private final Provider<SpecialPresenter> mPresenterProvider;

  public SpecialActivity_MembersInjector(
      MembersInjector<? super SpecialActivity> supertypeInjector, Provider<SpecialPresenter> mPresenterProvider) {
    // Only checked with Java assertions on; otherwise a null provider fails later, at
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SpecialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The inherited fields are already set at this point; mPresenter must be visible from this
    // package for this write.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SpecialActivity> create(
      MembersInjector<? super SpecialActivity> supertypeInjector, Provider<SpecialPresenter> mPresenterProvider) {
    return new SpecialActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
