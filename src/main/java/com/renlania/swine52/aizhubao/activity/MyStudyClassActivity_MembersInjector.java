/*
 * Injects a MyStudyClassActivity in two steps: the supertype injector handles inherited members,
 * then mPresenter receives a StudyClassPresenter from its provider. Both collaborators are fixed
 * at construction and reused for every call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class MyStudyClassActivity_MembersInjector implements MembersInjector<MyStudyClassActivity> {
  /**
   * Handles fields declared on MyStudyClassActivity's superclasses; the wildcard lets one
   * base-class injector serve many activities.
   */
  private final MembersInjector<? super MyStudyClassActivity> supertypeInjector;
  private final Provider<StudyClassPresenter> mPresenterProvider;

  public MyStudyClassActivity_MembersInjector(
      MembersInjector<? super MyStudyClassActivity> supertypeInjector, Provider<StudyClassPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyStudyClassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must come first so base-class state is set before the activity's own presenter; an
    // exception here leaves mPresenter untouched.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MyStudyClassActivity> create(
      MembersInjector<? super MyStudyClassActivity> supertypeInjector, Provider<StudyClassPresenter> mPresenterProvider) {
    return new MyStudyClassActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
