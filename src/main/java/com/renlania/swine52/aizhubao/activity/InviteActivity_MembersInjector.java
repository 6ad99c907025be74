/*
 * Completes injection of an InviteActivity, delegating inherited members to the supertype injector
 * and then setting mPresenter to a StudyClassPresenter from the provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final MembersInjector<? super InviteActivity> supertypeInjector;
  private final Provider<StudyClassPresenter> mPresenterProvider;

  /**
   * Arguments are stored unchanged for reuse across injections; null checks depend on assertions
   * being enabled.
   */
  public InviteActivity_MembersInjector(
      MembersInjector<? super InviteActivity> supertypeInjector, Provider<StudyClassPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // Fails on null input before touching either collaborator.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider lookup per call; the field must be visible to this package for the direct
    // write.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<InviteActivity> create(
      MembersInjector<? super InviteActivity> supertypeInjector, Provider<StudyClassPresenter> mPresenterProvider) {
    return new InviteActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
