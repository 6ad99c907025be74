/*
 * Populates a BindingActivity's injectable fields through Dagger's MembersInjector contract, with
 * a BindingPresenter as its dependency. create fixes the supertype injector and presenter
 * provider, and each injectMembers call handles inherited fields before the activity's presenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.BindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class BindingActivity_MembersInjector implements MembersInjector<BindingActivity> {
  private final MembersInjector<? super BindingActivity> supertypeInjector;
  private final Provider<BindingPresenter> mPresenterProvider;

  public BindingActivity_MembersInjector(
      MembersInjector<? super BindingActivity> supertypeInjector, Provider<BindingPresenter> mPresenterProvider) {
    // Only active when assertions are enabled; otherwise a null collaborator is kept and fails the
    // first time injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BindingActivity instance) {
    // A null target is refused before the supertype injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One get() per injected activity, made after the inherited fields are set.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BindingActivity> create(
      MembersInjector<? super BindingActivity> supertypeInjector, Provider<BindingPresenter> mPresenterProvider) {
    return new BindingActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
