/*
 * Injects an OpenClassActivity: the supertype injector handles inherited members, then mPresenter
 * is assigned an OpenClassPresenter fetched from its provider. No other field of the activity is
 * set here.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.OpenClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class OpenClassActivity_MembersInjector implements MembersInjector<OpenClassActivity> {
  private final MembersInjector<? super OpenClassActivity> supertypeInjector;
  /**
   * Queried once per injectMembers call; the binding behind it decides whether instances are
   * shared.
   */
  private final Provider<OpenClassPresenter> mPresenterProvider;

  public OpenClassActivity_MembersInjector(
      MembersInjector<? super OpenClassActivity> supertypeInjector, Provider<OpenClassPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OpenClassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the presenter assignment, so superclass fields are ready first, and a failure
    // here skips mPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<OpenClassActivity> create(
      MembersInjector<? super OpenClassActivity> supertypeInjector, Provider<OpenClassPresenter> mPresenterProvider) {
    return new OpenClassActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
