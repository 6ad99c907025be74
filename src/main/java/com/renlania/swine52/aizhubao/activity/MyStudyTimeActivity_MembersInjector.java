/*
 * Injects a MyStudyTimeActivity: inherited members go through the supertype injector, then
 * mPresenter gets a StudyTimePresenter, the same presenter type the MusicActivity injector
 * supplies. The injector is built once via create, and injectMembers runs for each activity.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class MyStudyTimeActivity_MembersInjector implements MembersInjector<MyStudyTimeActivity> {
  private final MembersInjector<? super MyStudyTimeActivity> supertypeInjector;
  /**
   * The provider is asked for a presenter on every injectMembers call; whether each call yields a
   * fresh object depends on the binding behind it.
   */
  private final Provider<StudyTimePresenter> mPresenterProvider;

  public MyStudyTimeActivity_MembersInjector(
      MembersInjector<? super MyStudyTimeActivity> supertypeInjector, Provider<StudyTimePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyStudyTimeActivity instance) {
    // Fails fast on null, before the supertype injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MyStudyTimeActivity> create(
      MembersInjector<? super MyStudyTimeActivity> supertypeInjector, Provider<StudyTimePresenter> mPresenterProvider) {
    return new MyStudyTimeActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
