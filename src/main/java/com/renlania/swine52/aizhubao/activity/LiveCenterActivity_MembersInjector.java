/*
 * Injects a LiveCenterActivity: inherited members are filled by the supertype injector, after
 * which mPresenter gets a LiveCenterPresenter from the provider on each injectMembers call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.LiveCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class LiveCenterActivity_MembersInjector implements MembersInjector<LiveCenterActivity> {
  private final MembersInjector<? super LiveCenterActivity> supertypeInjector;
  private final Provider<LiveCenterPresenter> mPresenterProvider;

  /**
   * Holds both collaborators as final fields; null checks here are active only with assertions
   * enabled.
   */
  public LiveCenterActivity_MembersInjector(
      MembersInjector<? super LiveCenterActivity> supertypeInjector, Provider<LiveCenterPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LiveCenterActivity instance) {
    // Rejects a null activity with a descriptive NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Written directly, so mPresenter must be accessible from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LiveCenterActivity> create(
      MembersInjector<? super LiveCenterActivity> supertypeInjector, Provider<LiveCenterPresenter> mPresenterProvider) {
    return new LiveCenterActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
