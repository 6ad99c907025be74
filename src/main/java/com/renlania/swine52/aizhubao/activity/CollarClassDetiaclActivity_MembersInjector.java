/*
 * Populates a CollarClassDetiaclActivity's injectable fields through Dagger's MembersInjector
 * contract, with a ProbationPresenter as its dependency. create binds the supertype injector and
 * the provider once, and every injectMembers call fills inherited fields before assigning the
 * presenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.ProbationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class CollarClassDetiaclActivity_MembersInjector implements MembersInjector<CollarClassDetiaclActivity> {
  private final MembersInjector<? super CollarClassDetiaclActivity> supertypeInjector;
  private final Provider<ProbationPresenter> mPresenterProvider;

  public CollarClassDetiaclActivity_MembersInjector(
      MembersInjector<? super CollarClassDetiaclActivity> supertypeInjector, Provider<ProbationPresenter> mPresenterProvider) {
    // These asserts only fire with assertions enabled, so a null argument usually passes and fails
    // inside injectMembers instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CollarClassDetiaclActivity instance) {
    // Failing on a null target here keeps a null away from both the supertype injector and the
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first so the subclass field is set last; a failure here leaves
    // mPresenter unset.
    supertypeInjector.injectMembers(instance);
    // A separate get() call for each activity injected.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CollarClassDetiaclActivity> create(
      MembersInjector<? super CollarClassDetiaclActivity> supertypeInjector, Provider<ProbationPresenter> mPresenterProvider) {
    return new CollarClassDetiaclActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
