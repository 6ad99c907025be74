/*
 * Injects a QuestionsActivity: inherited fields go through the supertype injector, then mPresenter
 * comes from a provider of AskPresenter, so the field's declared type must accept an AskPresenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.AskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class QuestionsActivity_MembersInjector implements MembersInjector<QuestionsActivity> {
  private final MembersInjector<? super QuestionsActivity> supertypeInjector;
  private final Provider<AskPresenter> mPresenterProvider;

  public QuestionsActivity_MembersInjector(
      MembersInjector<? super QuestionsActivity> supertypeInjector, Provider<AskPresenter> mPresenterProvider) {
    // Enforced only when assertions are on; otherwise a null is stored and surfaces later as a
    // NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(QuestionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so superclass fields are set before mPresenter; a throw here skips the presenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<QuestionsActivity> create(
      MembersInjector<? super QuestionsActivity> supertypeInjector, Provider<AskPresenter> mPresenterProvider) {
    return new QuestionsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
