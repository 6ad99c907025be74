/*
 * Populates an AddressActivity's injectable fields through Dagger's MembersInjector contract. The
 * supertype injector and the AddressPresenter provider are fixed by create, and each injectMembers
 * call fills inherited fields before the activity's own presenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final MembersInjector<? super AddressActivity> supertypeInjector;
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressActivity_MembersInjector(
      MembersInjector<? super AddressActivity> supertypeInjector, Provider<AddressPresenter> mPresenterProvider) {
    // Java asserts are skipped unless assertions are enabled, so null arguments are normally
    // accepted here and only fail at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // A null target fails fast, before any field of any class level is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() per instance; whether it returns a new or shared presenter is up to the
    // provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AddressActivity> create(
      MembersInjector<? super AddressActivity> supertypeInjector, Provider<AddressPresenter> mPresenterProvider) {
    return new AddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
