/*
 * Dagger member injector for VideoActivity, made from the supertype injector and a VideoPresenter
 * provider. Each injectMembers call asks the provider again, so whether presenters are shared is
 * up to that provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final MembersInjector<? super VideoActivity> supertypeInjector;
  private final Provider<VideoPresenter> mPresenterProvider;

  public VideoActivity_MembersInjector(
      MembersInjector<? super VideoActivity> supertypeInjector, Provider<VideoPresenter> mPresenterProvider) {
    // These checks apply only with Java assertions enabled; otherwise a null argument fails later,
    // in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct write after the supertype pass; mPresenter must stay reachable from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<VideoActivity> create(
      MembersInjector<? super VideoActivity> supertypeInjector, Provider<VideoPresenter> mPresenterProvider) {
    return new VideoActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
