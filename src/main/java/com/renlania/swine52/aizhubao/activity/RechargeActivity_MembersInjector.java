/*
 * Injects a RechargeActivity: after the supertype injector fills inherited members, mPresenter is
 * assigned a RechargePresenter from its provider. Each injectMembers call performs both steps
 * again on the given activity.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final MembersInjector<? super RechargeActivity> supertypeInjector;
  /**
   * Source of the presenter, with one get call per injection.
   */
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeActivity_MembersInjector(
      MembersInjector<? super RechargeActivity> supertypeInjector, Provider<RechargePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // Throwing a NullPointerException up front keeps a null activity away from both collaborators.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This is a plain field assignment, so mPresenter must be accessible from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RechargeActivity> create(
      MembersInjector<? super RechargeActivity> supertypeInjector, Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
