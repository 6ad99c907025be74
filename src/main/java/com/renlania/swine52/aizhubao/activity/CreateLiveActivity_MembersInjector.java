/*
 * Injects a CreateLiveActivity by delegating its supertypes' members and then assigning mPresenter
 * a CreateLivePresenter taken from the provider; one provider lookup happens per injectMembers
 * call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.CreateLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class CreateLiveActivity_MembersInjector implements MembersInjector<CreateLiveActivity> {
  private final MembersInjector<? super CreateLiveActivity> supertypeInjector;
  private final Provider<CreateLivePresenter> mPresenterProvider;

  /**
   * Both collaborators are final and shared across every injection this instance performs.
   */
  public CreateLiveActivity_MembersInjector(
      MembersInjector<? super CreateLiveActivity> supertypeInjector, Provider<CreateLivePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateLiveActivity instance) {
    // Null input is refused before any side effect on the supertype injector or provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigning the field directly requires mPresenter to be visible from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CreateLiveActivity> create(
      MembersInjector<? super CreateLiveActivity> supertypeInjector, Provider<CreateLivePresenter> mPresenterProvider) {
    return new CreateLiveActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
