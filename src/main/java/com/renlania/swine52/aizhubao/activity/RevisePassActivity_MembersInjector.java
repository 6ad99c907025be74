/*
 * Injects a RevisePassActivity: the supertype injector fills inherited members, then mPresenter is
 * set to a RevisePassPresenter from its provider. The factory method create and the constructor
 * take the same two arguments.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.RevisePassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class RevisePassActivity_MembersInjector implements MembersInjector<RevisePassActivity> {
  private final MembersInjector<? super RevisePassActivity> supertypeInjector;
  private final Provider<RevisePassPresenter> mPresenterProvider;

  public RevisePassActivity_MembersInjector(
      MembersInjector<? super RevisePassActivity> supertypeInjector, Provider<RevisePassPresenter> mPresenterProvider) {
    // Active only with assertions enabled; otherwise a null slips through until injectMembers uses
    // it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RevisePassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Kept ahead of the presenter assignment so base-class fields exist first; a throw here leaves
    // mPresenter unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RevisePassActivity> create(
      MembersInjector<? super RevisePassActivity> supertypeInjector, Provider<RevisePassPresenter> mPresenterProvider) {
    return new RevisePassActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
