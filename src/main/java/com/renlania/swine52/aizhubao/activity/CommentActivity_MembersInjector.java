/*
 * Fills the injected fields of a CommentActivity. Members declared on its supertypes come first,
 * then mPresenter receives a CommentPresenter fetched from the provider once per injectMembers
 * call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final MembersInjector<? super CommentActivity> supertypeInjector;
  private final Provider<CommentPresenter> mPresenterProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled; otherwise a null surfaces
   * later as a NullPointerException inside injectMembers.
   */
  public CommentActivity_MembersInjector(
      MembersInjector<? super CommentActivity> supertypeInjector, Provider<CommentPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CommentActivity> create(
      MembersInjector<? super CommentActivity> supertypeInjector, Provider<CommentPresenter> mPresenterProvider) {
    return new CommentActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
