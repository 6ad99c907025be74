/*
 * Injects a PlayMonenyActivity: superclass members are filled by the supertype injector, then
 * mPresenter gets a PlayMonenyPresenter from its provider. create is the static entry point that
 * builds the injector from these two collaborators.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.PlayMonenyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class PlayMonenyActivity_MembersInjector implements MembersInjector<PlayMonenyActivity> {
  private final MembersInjector<? super PlayMonenyActivity> supertypeInjector;
  private final Provider<PlayMonenyPresenter> mPresenterProvider;

  public PlayMonenyActivity_MembersInjector(
      MembersInjector<? super PlayMonenyActivity> supertypeInjector, Provider<PlayMonenyPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled, so these lines do not stop a null in normal runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PlayMonenyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This order keeps base-class setup ahead of the presenter; an exception here leaves
    // mPresenter unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PlayMonenyActivity> create(
      MembersInjector<? super PlayMonenyActivity> supertypeInjector, Provider<PlayMonenyPresenter> mPresenterProvider) {
    return new PlayMonenyActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
