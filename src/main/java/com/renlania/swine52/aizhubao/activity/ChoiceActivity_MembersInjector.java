/*
 * Populates a ChoiceActivity's injectable fields through Dagger's MembersInjector contract, with a
 * SelectFriendsPresenter as its dependency. The collaborators are fixed by create, and each
 * injectMembers call runs the inherited step first, then sets the presenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SelectFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ChoiceActivity_MembersInjector implements MembersInjector<ChoiceActivity> {
  private final MembersInjector<? super ChoiceActivity> supertypeInjector;
  private final Provider<SelectFriendsPresenter> mPresenterProvider;

  public ChoiceActivity_MembersInjector(
      MembersInjector<? super ChoiceActivity> supertypeInjector, Provider<SelectFriendsPresenter> mPresenterProvider) {
    // Java asserts are disabled by default, so null arguments normally pass these lines and
    // surface later as NullPointerExceptions during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChoiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first; if this throws, the presenter stays unassigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked per instance; whether that presenter is shared depends on its binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ChoiceActivity> create(
      MembersInjector<? super ChoiceActivity> supertypeInjector, Provider<SelectFriendsPresenter> mPresenterProvider) {
    return new ChoiceActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
