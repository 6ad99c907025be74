/*
 * Completes injection of a CompulsroyVideoActivity, delegating inherited members to the supertype
 * injector and then storing a StudyTimePresenter from the provider in mPresenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class CompulsroyVideoActivity_MembersInjector implements MembersInjector<CompulsroyVideoActivity> {
  private final MembersInjector<? super CompulsroyVideoActivity> supertypeInjector;
  private final Provider<StudyTimePresenter> mPresenterProvider;

  public CompulsroyVideoActivity_MembersInjector(
      MembersInjector<? super CompulsroyVideoActivity> supertypeInjector, Provider<StudyTimePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CompulsroyVideoActivity instance) {
    // Rejecting null up front gives a clear message instead of a failure deep inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the provider once; whether repeated calls share one presenter
    // depends on the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory with the same contract as the constructor.
   */
  public static MembersInjector<CompulsroyVideoActivity> create(
      MembersInjector<? super CompulsroyVideoActivity> supertypeInjector, Provider<StudyTimePresenter> mPresenterProvider) {
    return new CompulsroyVideoActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
