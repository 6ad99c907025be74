/*
 * Injects a RedActivity: the supertype injector sets inherited fields, then mPresenter receives a
 * SetUpPresenter from its provider. The MyPlayAcivity and SetUpActivity injectors use the same
 * presenter type.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class RedActivity_MembersInjector implements MembersInjector<RedActivity> {
  private final MembersInjector<? super RedActivity> supertypeInjector;
  private final Provider<SetUpPresenter> mPresenterProvider;

  public RedActivity_MembersInjector(
      MembersInjector<? super RedActivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    // These are assertion checks only; they do nothing unless assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first; if it fails, mPresenter is never assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory that wraps the constructor and uses the arguments as given.
   */
  public static MembersInjector<RedActivity> create(
      MembersInjector<? super RedActivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    return new RedActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
