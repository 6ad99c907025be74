/*
 * Injects a MyPlayAcivity by handing its inherited fields to the supertype injector and then
 * writing a SetUpPresenter from the provider into mPresenter. The RedActivity and SetUpActivity
 * injectors use the same presenter type.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class MyPlayAcivity_MembersInjector implements MembersInjector<MyPlayAcivity> {
  private final MembersInjector<? super MyPlayAcivity> supertypeInjector;
  private final Provider<SetUpPresenter> mPresenterProvider;

  public MyPlayAcivity_MembersInjector(
      MembersInjector<? super MyPlayAcivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyPlayAcivity instance) {
    // A null activity is rejected before either injector runs, so nothing is left half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This is a direct field write, so mPresenter must be visible in this package; its value is
    // whatever instance the provider's binding hands out.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MyPlayAcivity> create(
      MembersInjector<? super MyPlayAcivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    return new MyPlayAcivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
