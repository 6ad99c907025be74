/*
 * Injects a CourseActivity: inherited members through the supertype injector, then mPresenter from
 * a CoursePresenter provider, in that fixed order on every injectMembers call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  private final MembersInjector<? super CourseActivity> supertypeInjector;
  private final Provider<CoursePresenter> mPresenterProvider;

  /**
   * Arguments are stored as given; the asserts guard against null only when the JVM enables
   * assertions.
   */
  public CourseActivity_MembersInjector(
      MembersInjector<? super CourseActivity> supertypeInjector, Provider<CoursePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // mPresenter is written straight into the activity, so the field needs at least package
    // access.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MembersInjector<CourseActivity> create(
      MembersInjector<? super CourseActivity> supertypeInjector, Provider<CoursePresenter> mPresenterProvider) {
    return new CourseActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
