/*
 * Injects a SelectFriendsActivity: inherited members go through the supertype injector, then
 * mPresenter gets a SelectFriendsPresenter from its provider. create builds the injector once, and
 * injectMembers repeats both steps for each activity it is given.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SelectFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class SelectFriendsActivity_MembersInjector implements MembersInjector<SelectFriendsActivity> {
  private final MembersInjector<? super SelectFriendsActivity> supertypeInjector;
  private final Provider<SelectFriendsPresenter> mPresenterProvider;

  public SelectFriendsActivity_MembersInjector(
      MembersInjector<? super SelectFriendsActivity> supertypeInjector, Provider<SelectFriendsPresenter> mPresenterProvider) {
    // Enforced only with assertions on; otherwise a null collaborator fails later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must run before the presenter line so superclass fields are set first; an exception here
    // skips mPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectFriendsActivity> create(
      MembersInjector<? super SelectFriendsActivity> supertypeInjector, Provider<SelectFriendsPresenter> mPresenterProvider) {
    return new SelectFriendsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
