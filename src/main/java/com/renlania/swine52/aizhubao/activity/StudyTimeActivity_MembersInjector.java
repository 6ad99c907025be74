/*
 * Dagger member injector for StudyTimeActivity, created from the supertype injector and a
 * StudyTimePresenter provider. The provider is asked once per injectMembers call, so whether
 * separate activities see the same presenter rests on that provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class StudyTimeActivity_MembersInjector implements MembersInjector<StudyTimeActivity> {
  private final MembersInjector<? super StudyTimeActivity> supertypeInjector;
  private final Provider<StudyTimePresenter> mPresenterProvider;

  public StudyTimeActivity_MembersInjector(
      MembersInjector<? super StudyTimeActivity> supertypeInjector, Provider<StudyTimePresenter> mPresenterProvider) {
    // Enforced only when Java assertions are on; a null argument otherwise passes and fails on
    // first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(StudyTimeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct assignment after the inherited fields are filled; it compiles because mPresenter is
    // visible from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<StudyTimeActivity> create(
      MembersInjector<? super StudyTimeActivity> supertypeInjector, Provider<StudyTimePresenter> mPresenterProvider) {
    return new StudyTimeActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
