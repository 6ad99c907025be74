/*
 * Injects a GroupDetailActivity: inherited members first through the supertype injector, then
 * mPresenter, which here receives a SelectFriendsPresenter from the provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SelectFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
  private final MembersInjector<? super GroupDetailActivity> supertypeInjector;
  private final Provider<SelectFriendsPresenter> mPresenterProvider;

  /**
   * The asserts run only with assertions enabled, so nulls otherwise reach the fields and fail
   * when injectMembers uses them.
   */
  public GroupDetailActivity_MembersInjector(
      MembersInjector<? super GroupDetailActivity> supertypeInjector, Provider<SelectFriendsPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {
    // A null activity is rejected before any injection step starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running supertype injection first guarantees inherited fields are set before mPresenter is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GroupDetailActivity> create(
      MembersInjector<? super GroupDetailActivity> supertypeInjector, Provider<SelectFriendsPresenter> mPresenterProvider) {
    return new GroupDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
