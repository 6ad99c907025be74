/*
 * Populates a BackPlayListActivity's injectable fields through Dagger's MembersInjector contract,
 * with a BackPlayPresenter as its dependency. create pairs the supertype injector with the
 * presenter provider once, and every injectMembers call fills inherited fields first and the
 * presenter last.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.BackPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class BackPlayListActivity_MembersInjector implements MembersInjector<BackPlayListActivity> {
  private final MembersInjector<? super BackPlayListActivity> supertypeInjector;
  private final Provider<BackPlayPresenter> mPresenterProvider;

  public BackPlayListActivity_MembersInjector(
      MembersInjector<? super BackPlayListActivity> supertypeInjector, Provider<BackPlayPresenter> mPresenterProvider) {
    // Java assert statements are off unless assertions are enabled, so a null argument usually
    // gets through and fails later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BackPlayListActivity instance) {
    // A null target stops injection before any collaborator is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first; a failure here leaves mPresenter unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BackPlayListActivity> create(
      MembersInjector<? super BackPlayListActivity> supertypeInjector, Provider<BackPlayPresenter> mPresenterProvider) {
    return new BackPlayListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
