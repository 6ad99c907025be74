/*
 * Dagger member injector for SigninActivity, built through create from the supertype injector and
 * a LoginPresenter provider. Each injectMembers call asks the provider again, so whether two
 * activities share one presenter is decided by that provider and not here.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class SigninActivity_MembersInjector implements MembersInjector<SigninActivity> {
  private final MembersInjector<? super SigninActivity> supertypeInjector;
  private final Provider<LoginPresenter> mPresenterProvider;

  public SigninActivity_MembersInjector(
      MembersInjector<? super SigninActivity> supertypeInjector, Provider<LoginPresenter> mPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument shows up
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SigninActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct field write, so mPresenter has to stay reachable from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SigninActivity> create(
      MembersInjector<? super SigninActivity> supertypeInjector, Provider<LoginPresenter> mPresenterProvider) {
    return new SigninActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
