/*
 * Injects an OpenClassdetialsActivity: inherited fields come from the supertype injector, then
 * mPresenter is set to an OpenClassDetialPresenter from its provider. Both collaborators are fixed
 * in the constructor and used on every injectMembers call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.OpenClassDetialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class OpenClassdetialsActivity_MembersInjector implements MembersInjector<OpenClassdetialsActivity> {
  /**
   * Covers fields declared on superclasses; the wildcard lets a base-class injector be shared.
   */
  private final MembersInjector<? super OpenClassdetialsActivity> supertypeInjector;
  private final Provider<OpenClassDetialPresenter> mPresenterProvider;

  public OpenClassdetialsActivity_MembersInjector(
      MembersInjector<? super OpenClassdetialsActivity> supertypeInjector, Provider<OpenClassDetialPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OpenClassdetialsActivity instance) {
    // Null is refused up front, so neither collaborator sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again; whether that means a new presenter depends on the
    // binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<OpenClassdetialsActivity> create(
      MembersInjector<? super OpenClassdetialsActivity> supertypeInjector, Provider<OpenClassDetialPresenter> mPresenterProvider) {
    return new OpenClassdetialsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
