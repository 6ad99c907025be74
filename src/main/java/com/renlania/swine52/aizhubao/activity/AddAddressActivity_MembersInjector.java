/*
 * Populates an AddAddressActivity's injectable fields through Dagger's MembersInjector contract.
 * create binds a supertype injector and an AddressPresenter provider once, and the same injector
 * can then serve any number of instances, each in two ordered steps.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final MembersInjector<? super AddAddressActivity> supertypeInjector;
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddAddressActivity_MembersInjector(
      MembersInjector<? super AddAddressActivity> supertypeInjector, Provider<AddressPresenter> mPresenterProvider) {
    // These asserts run only when assertions are enabled, so a null argument usually passes here
    // and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step must come first so inherited fields are ready before the subclass field
    // is set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call; whether instances share one presenter depends on its
    // binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AddAddressActivity> create(
      MembersInjector<? super AddAddressActivity> supertypeInjector, Provider<AddressPresenter> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
