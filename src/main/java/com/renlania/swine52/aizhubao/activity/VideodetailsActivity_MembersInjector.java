/*
 * Dagger member injector for VideodetailsActivity, produced by create from the supertype injector
 * and a VideodetailsPresenter provider. Each call to injectMembers requests a value from the
 * provider again, so that provider alone settles whether one presenter serves several activities.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.VideodetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class VideodetailsActivity_MembersInjector implements MembersInjector<VideodetailsActivity> {
  private final MembersInjector<? super VideodetailsActivity> supertypeInjector;
  private final Provider<VideodetailsPresenter> mPresenterProvider;

  public VideodetailsActivity_MembersInjector(
      MembersInjector<? super VideodetailsActivity> supertypeInjector, Provider<VideodetailsPresenter> mPresenterProvider) {
    // Evaluated only when Java assertions are enabled; otherwise a null argument goes unnoticed
    // until injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VideodetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned directly once the inherited fields are done; this requires mPresenter to be
    // reachable from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<VideodetailsActivity> create(
      MembersInjector<? super VideodetailsActivity> supertypeInjector, Provider<VideodetailsPresenter> mPresenterProvider) {
    return new VideodetailsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
