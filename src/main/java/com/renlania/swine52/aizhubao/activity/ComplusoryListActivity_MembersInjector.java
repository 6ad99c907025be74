/*
 * Sets up a ComplusoryListActivity for use: the supertype injector fills inherited members, and
 * mPresenter then gets a CompulsoryPresenter from the held provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.CompulsoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ComplusoryListActivity_MembersInjector implements MembersInjector<ComplusoryListActivity> {
  private final MembersInjector<? super ComplusoryListActivity> supertypeInjector;
  private final Provider<CompulsoryPresenter> mPresenterProvider;

  /**
   * Null arguments are caught by the asserts only under -ea; without it a null provider throws
   * only when injectMembers reaches the presenter line.
   */
  public ComplusoryListActivity_MembersInjector(
      MembersInjector<? super ComplusoryListActivity> supertypeInjector, Provider<CompulsoryPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ComplusoryListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype step first means inherited fields are set before mPresenter, and an
    // exception there leaves mPresenter untouched.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ComplusoryListActivity> create(
      MembersInjector<? super ComplusoryListActivity> supertypeInjector, Provider<CompulsoryPresenter> mPresenterProvider) {
    return new ComplusoryListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
