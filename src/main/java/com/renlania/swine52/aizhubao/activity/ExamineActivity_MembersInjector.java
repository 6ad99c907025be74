/*
 * Prepares an ExamineActivity: the supertype injector fills inherited members, then mPresenter is
 * assigned an ExaminePresenter from the held provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.ExaminePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ExamineActivity_MembersInjector implements MembersInjector<ExamineActivity> {
  private final MembersInjector<? super ExamineActivity> supertypeInjector;
  private final Provider<ExaminePresenter> mPresenterProvider;

  /**
   * Without -ea the asserts do nothing, so a null argument is only caught when injectMembers uses
   * it.
   */
  public ExamineActivity_MembersInjector(
      MembersInjector<? super ExamineActivity> supertypeInjector, Provider<ExaminePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ExamineActivity instance) {
    // Null targets are rejected with an explicit message rather than a later failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection precedes the presenter so inherited injected fields are ready first.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ExamineActivity> create(
      MembersInjector<? super ExamineActivity> supertypeInjector, Provider<ExaminePresenter> mPresenterProvider) {
    return new ExamineActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
