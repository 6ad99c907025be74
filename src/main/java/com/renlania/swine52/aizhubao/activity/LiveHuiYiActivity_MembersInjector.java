/*
 * Fills the injected members of a LiveHuiYiActivity, supertype members before mPresenter, with the
 * presenter taken from a LiveHuiYiPresenter provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.LiveHuiYiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class LiveHuiYiActivity_MembersInjector implements MembersInjector<LiveHuiYiActivity> {
  private final MembersInjector<? super LiveHuiYiActivity> supertypeInjector;
  private final Provider<LiveHuiYiPresenter> mPresenterProvider;

  /**
   * Nulls are caught by the asserts only when assertions are enabled; otherwise they are stored
   * and fail at injection time.
   */
  public LiveHuiYiActivity_MembersInjector(
      MembersInjector<? super LiveHuiYiActivity> supertypeInjector, Provider<LiveHuiYiPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LiveHuiYiActivity instance) {
    // A null target ends the call before either collaborator is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so they are ready before the presenter is set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LiveHuiYiActivity> create(
      MembersInjector<? super LiveHuiYiActivity> supertypeInjector, Provider<LiveHuiYiPresenter> mPresenterProvider) {
    return new LiveHuiYiActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
