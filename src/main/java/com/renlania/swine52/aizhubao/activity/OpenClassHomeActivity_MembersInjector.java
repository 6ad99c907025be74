/*
 * Injects an OpenClassHomeActivity: the supertype injector sets inherited members, then mPresenter
 * takes an OpenClassHomePresenter from its provider. Dagger reaches it through create, which just
 * wraps the two collaborators.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.OpenClassHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class OpenClassHomeActivity_MembersInjector implements MembersInjector<OpenClassHomeActivity> {
  private final MembersInjector<? super OpenClassHomeActivity> supertypeInjector;
  private final Provider<OpenClassHomePresenter> mPresenterProvider;

  public OpenClassHomeActivity_MembersInjector(
      MembersInjector<? super OpenClassHomeActivity> supertypeInjector, Provider<OpenClassHomePresenter> mPresenterProvider) {
    // These checks are assertion-only; with assertions disabled, a null is stored and fails later
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OpenClassHomeActivity instance) {
    // Rejects null with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first; if it throws, mPresenter is never assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<OpenClassHomeActivity> create(
      MembersInjector<? super OpenClassHomeActivity> supertypeInjector, Provider<OpenClassHomePresenter> mPresenterProvider) {
    return new OpenClassHomeActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
