/*
 * Fills a MusicActivity's injected fields: the inherited ones go through the supertype injector,
 * then mPresenter gets a StudyTimePresenter from a provider. Dagger calls create once and
 * injectMembers once per activity.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class MusicActivity_MembersInjector implements MembersInjector<MusicActivity> {
  private final MembersInjector<? super MusicActivity> supertypeInjector;
  private final Provider<StudyTimePresenter> mPresenterProvider;

  public MusicActivity_MembersInjector(
      MembersInjector<? super MusicActivity> supertypeInjector, Provider<StudyTimePresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored and
    // fails later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MusicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so base-class fields are set before mPresenter; if it
    // throws, mPresenter stays unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MusicActivity> create(
      MembersInjector<? super MusicActivity> supertypeInjector, Provider<StudyTimePresenter> mPresenterProvider) {
    return new MusicActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
