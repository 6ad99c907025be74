/*
 * Completes injection of a DirectActivity: inherited members go through the supertype injector,
 * after which mPresenter is set from a DirectPresenter provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.DirectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class DirectActivity_MembersInjector implements MembersInjector<DirectActivity> {
  private final MembersInjector<? super DirectActivity> supertypeInjector;
  private final Provider<DirectPresenter> mPresenterProvider;

  /**
   * The asserts check for null only with assertions enabled; in normal runs a null argument is
   * stored and fails later in injectMembers.
   */
  public DirectActivity_MembersInjector(
      MembersInjector<? super DirectActivity> supertypeInjector, Provider<DirectPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DirectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, mPresenter is never assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory matching the constructor's arguments.
   */
  public static MembersInjector<DirectActivity> create(
      MembersInjector<? super DirectActivity> supertypeInjector, Provider<DirectPresenter> mPresenterProvider) {
    return new DirectActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
