/*
 * Populates an AskActivity's injectable fields through Dagger's MembersInjector contract, using an
 * AskPresenter. create stores the supertype injector and presenter provider, and each
 * injectMembers call fills the inherited fields before the presenter field.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.AskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class AskActivity_MembersInjector implements MembersInjector<AskActivity> {
  private final MembersInjector<? super AskActivity> supertypeInjector;
  private final Provider<AskPresenter> mPresenterProvider;

  public AskActivity_MembersInjector(
      MembersInjector<? super AskActivity> supertypeInjector, Provider<AskPresenter> mPresenterProvider) {
    // Java asserts are inactive unless enabled, so these lines rarely reject a null argument; a
    // null then fails inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Ordered first so base-class fields exist before the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    // A new get() per call; sharing of presenters across activities depends on the provider's
    // binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AskActivity> create(
      MembersInjector<? super AskActivity> supertypeInjector, Provider<AskPresenter> mPresenterProvider) {
    return new AskActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
