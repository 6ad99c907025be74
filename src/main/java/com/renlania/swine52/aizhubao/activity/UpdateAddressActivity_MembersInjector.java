/*
 * Dagger member injector for UpdateAddressActivity, built through create from the supertype
 * injector and an AddressPresenter provider. Each injectMembers call pulls a fresh value from the
 * provider, so that provider's scope decides whether the presenter is shared.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class UpdateAddressActivity_MembersInjector implements MembersInjector<UpdateAddressActivity> {
  private final MembersInjector<? super UpdateAddressActivity> supertypeInjector;
  private final Provider<AddressPresenter> mPresenterProvider;

  public UpdateAddressActivity_MembersInjector(
      MembersInjector<? super UpdateAddressActivity> supertypeInjector, Provider<AddressPresenter> mPresenterProvider) {
    // Active only under Java assertions; without them a null argument surfaces later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UpdateAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set last, after the supertype pass, by a direct write that needs mPresenter to be reachable
    // from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<UpdateAddressActivity> create(
      MembersInjector<? super UpdateAddressActivity> supertypeInjector, Provider<AddressPresenter> mPresenterProvider) {
    return new UpdateAddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
