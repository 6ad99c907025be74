/*
 * Injects an EditUserInfoActivity in a fixed order, supertype members before the mPresenter field,
 * with an EditUserInfoPresenter supplied by the provider each time injectMembers runs.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.EditUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
  private final MembersInjector<? super EditUserInfoActivity> supertypeInjector;
  private final Provider<EditUserInfoPresenter> mPresenterProvider;

  /**
   * Holds the supertype injector and provider unchanged for all later calls; null checks here
   * depend on assertions being enabled.
   */
  public EditUserInfoActivity_MembersInjector(
      MembersInjector<? super EditUserInfoActivity> supertypeInjector, Provider<EditUserInfoPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    // Fails fast on a null activity, before the supertype injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is consulted once per call, so injecting the same activity twice asks it twice.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EditUserInfoActivity> create(
      MembersInjector<? super EditUserInfoActivity> supertypeInjector, Provider<EditUserInfoPresenter> mPresenterProvider) {
    return new EditUserInfoActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
