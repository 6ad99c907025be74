/*
 * Dagger member injector for SpecialdetialsActivity, assembled by create from the supertype
 * injector and a SpecialdetialsPresenter provider. Every injectMembers call gets a value from the
 * provider anew, so sharing of one presenter across activities depends entirely on that provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SpecialdetialsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class SpecialdetialsActivity_MembersInjector implements MembersInjector<SpecialdetialsActivity> {
  private final MembersInjector<? super SpecialdetialsActivity> supertypeInjector;
  private final Provider<SpecialdetialsPresenter> mPresenterProvider;

  public SpecialdetialsActivity_MembersInjector(
      MembersInjector<? super SpecialdetialsActivity> supertypeInjector, Provider<SpecialdetialsPresenter> mPresenterProvider) {
    // These asserts only fire with Java assertions enabled; otherwise a null argument is caught
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SpecialdetialsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Written directly after the supertype pass, which needs mPresenter to be reachable from this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SpecialdetialsActivity> create(
      MembersInjector<? super SpecialdetialsActivity> supertypeInjector, Provider<SpecialdetialsPresenter> mPresenterProvider) {
    return new SpecialdetialsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
