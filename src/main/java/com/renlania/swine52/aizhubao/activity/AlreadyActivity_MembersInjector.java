/*
 * Populates an AlreadyActivity's injectable fields through Dagger's MembersInjector contract, with
 * a CoursePresenter as its own dependency. The two collaborators come in through create, and
 * injectMembers runs the supertype injector before assigning the presenter to each instance.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class AlreadyActivity_MembersInjector implements MembersInjector<AlreadyActivity> {
  private final MembersInjector<? super AlreadyActivity> supertypeInjector;
  private final Provider<CoursePresenter> mPresenterProvider;

  public AlreadyActivity_MembersInjector(
      MembersInjector<? super AlreadyActivity> supertypeInjector, Provider<CoursePresenter> mPresenterProvider) {
    // Asserts are only evaluated when assertions are enabled, so null collaborators normally pass
    // here and fail on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AlreadyActivity instance) {
    // Rejecting a null target up front keeps the supertype injector from ever seeing null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the inherited fields; one get() call per injected activity.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AlreadyActivity> create(
      MembersInjector<? super AlreadyActivity> supertypeInjector, Provider<CoursePresenter> mPresenterProvider) {
    return new AlreadyActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
