/*
 * Populates a LaunchActivity's injectable fields through Dagger's MembersInjector contract. create
 * fixes two collaborators, and each later injectMembers call handles one activity instance:
 * inherited fields first, then the activity's own presenter.
 */
package com.renlania.swine52;

import com.renlania.swine52.aizhubao.presenter.LaunchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final MembersInjector<? super LaunchActivity> supertypeInjector;
  private final Provider<LaunchPresenter> mPresenterProvider;

  public LaunchActivity_MembersInjector(
      MembersInjector<? super LaunchActivity> supertypeInjector, Provider<LaunchPresenter> mPresenterProvider) {
    // Java assert statements run only when assertions are enabled, so a null argument is usually
    // stored unchecked and only shows up as a NullPointerException once injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // A null target is rejected before either injector step runs, so nothing is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so if the supertype injector throws, mPresenter stays
    // unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LaunchActivity> create(
      MembersInjector<? super LaunchActivity> supertypeInjector, Provider<LaunchPresenter> mPresenterProvider) {
    return new LaunchActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
