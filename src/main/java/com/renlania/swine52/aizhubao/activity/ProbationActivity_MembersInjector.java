/*
 * Injects a ProbationActivity: the supertype injector handles inherited members, and mPresenter is
 * then set to a ProbationPresenter taken from its provider. The injector holds only these two
 * final references.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.ProbationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ProbationActivity_MembersInjector implements MembersInjector<ProbationActivity> {
  private final MembersInjector<? super ProbationActivity> supertypeInjector;
  /**
   * Called on every injection; whether the resulting presenter is shared depends on its binding.
   */
  private final Provider<ProbationPresenter> mPresenterProvider;

  public ProbationActivity_MembersInjector(
      MembersInjector<? super ProbationActivity> supertypeInjector, Provider<ProbationPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ProbationActivity instance) {
    // Null is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Written directly, so mPresenter must be visible within this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ProbationActivity> create(
      MembersInjector<? super ProbationActivity> supertypeInjector, Provider<ProbationPresenter> mPresenterProvider) {
    return new ProbationActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
