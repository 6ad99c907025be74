/*
 * Fills a CourseDetialActivity's injected members, first those handled by the supertype injector,
 * then mPresenter, which receives a CourseDetialPresenter obtained from the provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.CourseDetialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class CourseDetialActivity_MembersInjector implements MembersInjector<CourseDetialActivity> {
  private final MembersInjector<? super CourseDetialActivity> supertypeInjector;
  private final Provider<CourseDetialPresenter> mPresenterProvider;

  /**
   * Null arguments pass silently when assertions are disabled and only fail once injectMembers
   * dereferences them.
   */
  public CourseDetialActivity_MembersInjector(
      MembersInjector<? super CourseDetialActivity> supertypeInjector, Provider<CourseDetialPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseDetialActivity instance) {
    // A null target throws NullPointerException immediately, with no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step comes first so inherited injected fields are already set when mPresenter
    // is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CourseDetialActivity> create(
      MembersInjector<? super CourseDetialActivity> supertypeInjector, Provider<CourseDetialPresenter> mPresenterProvider) {
    return new CourseDetialActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
