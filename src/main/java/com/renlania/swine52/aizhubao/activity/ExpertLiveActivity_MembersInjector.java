/*
 * Completes injection of an ExpertLiveActivity, filling inherited members through the supertype
 * injector and then setting mPresenter to an ExperLiveDetialPresenter from the provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.ExperLiveDetialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ExpertLiveActivity_MembersInjector implements MembersInjector<ExpertLiveActivity> {
  private final MembersInjector<? super ExpertLiveActivity> supertypeInjector;
  private final Provider<ExperLiveDetialPresenter> mPresenterProvider;

  /**
   * The injector and provider are fixed at construction and reused for every activity injected;
   * null checks here are assertion-only.
   */
  public ExpertLiveActivity_MembersInjector(
      MembersInjector<? super ExpertLiveActivity> supertypeInjector, Provider<ExperLiveDetialPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ExpertLiveActivity instance) {
    // Refuses a null target up front, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Field access is direct, so mPresenter needs package or wider visibility.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ExpertLiveActivity> create(
      MembersInjector<? super ExpertLiveActivity> supertypeInjector, Provider<ExperLiveDetialPresenter> mPresenterProvider) {
    return new ExpertLiveActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
