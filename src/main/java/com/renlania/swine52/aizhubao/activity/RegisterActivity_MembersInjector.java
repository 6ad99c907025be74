/*
 * Injects a RegisterActivity: inherited members are filled first via the supertype injector, then
 * mPresenter comes from a provider of RegisterPresenter. Both collaborators are final and shared
 * by all calls to injectMembers.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Fills fields declared on RegisterActivity's superclasses; accepting any supertype lets one
   * such injector serve many activities.
   */
  private final MembersInjector<? super RegisterActivity> supertypeInjector;
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<? super RegisterActivity> supertypeInjector, Provider<RegisterPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Rejects null before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call draws a new provider result; whether it is a new object depends on the binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<? super RegisterActivity> supertypeInjector, Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
