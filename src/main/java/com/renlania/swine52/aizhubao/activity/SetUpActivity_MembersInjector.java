/*
 * Injects a SetUpActivity: the supertype injector fills inherited fields, then mPresenter gets a
 * SetUpPresenter from its provider. The MyPlayAcivity and RedActivity injectors supply the same
 * presenter type.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class SetUpActivity_MembersInjector implements MembersInjector<SetUpActivity> {
  private final MembersInjector<? super SetUpActivity> supertypeInjector;
  private final Provider<SetUpPresenter> mPresenterProvider;

  public SetUpActivity_MembersInjector(
      MembersInjector<? super SetUpActivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SetUpActivity instance) {
    // Null is rejected before either collaborator runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first; a throw here leaves mPresenter unassigned.
    supertypeInjector.injectMembers(instance);
    // The field is written directly, so it must be visible in this package; a repeat call replaces
    // it with a fresh provider result.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SetUpActivity> create(
      MembersInjector<? super SetUpActivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    return new SetUpActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
