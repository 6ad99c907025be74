/*
 * Populates an AwardActivity's injectable fields through Dagger's MembersInjector contract, with a
 * SetUpPresenter as its dependency. Both collaborators are fixed by create, and each injectMembers
 * call handles the inherited fields before assigning the presenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class AwardActivity_MembersInjector implements MembersInjector<AwardActivity> {
  private final MembersInjector<? super AwardActivity> supertypeInjector;
  private final Provider<SetUpPresenter> mPresenterProvider;

  public AwardActivity_MembersInjector(
      MembersInjector<? super AwardActivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    // These checks only run with assertions enabled; otherwise a null collaborator is stored and
    // fails at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AwardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this inherited step throws, the presenter assignment below never happens.
    supertypeInjector.injectMembers(instance);
    // Asked once per injected activity; whether the presenter is fresh or shared depends on the
    // provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AwardActivity> create(
      MembersInjector<? super AwardActivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    return new AwardActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
