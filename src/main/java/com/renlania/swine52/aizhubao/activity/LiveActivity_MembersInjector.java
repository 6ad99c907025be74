/*
 * Prepares a LiveActivity by running the supertype injector, then assigning mPresenter a
 * LivePresenter from the held provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.LivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  private final MembersInjector<? super LiveActivity> supertypeInjector;
  private final Provider<LivePresenter> mPresenterProvider;

  /**
   * The null asserts take effect only under -ea; otherwise a null argument fails later in
   * injectMembers.
   */
  public LiveActivity_MembersInjector(
      MembersInjector<? super LiveActivity> supertypeInjector, Provider<LivePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this supertype step throws, the presenter field is left unassigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory with the same arguments and checks as the constructor.
   */
  public static MembersInjector<LiveActivity> create(
      MembersInjector<? super LiveActivity> supertypeInjector, Provider<LivePresenter> mPresenterProvider) {
    return new LiveActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
