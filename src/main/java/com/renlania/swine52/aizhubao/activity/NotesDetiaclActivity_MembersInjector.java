/*
 * Injects a NotesDetiaclActivity: after the supertype injector fills inherited fields, mPresenter
 * is set to a NotesPresenter from its provider. A create call builds the injector once, and each
 * injectMembers call repeats both steps.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.NotesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class NotesDetiaclActivity_MembersInjector implements MembersInjector<NotesDetiaclActivity> {
  private final MembersInjector<? super NotesDetiaclActivity> supertypeInjector;
  private final Provider<NotesPresenter> mPresenterProvider;

  public NotesDetiaclActivity_MembersInjector(
      MembersInjector<? super NotesDetiaclActivity> supertypeInjector, Provider<NotesPresenter> mPresenterProvider) {
    // These asserts are skipped unless the JVM runs with assertions on, so a null collaborator may
    // only surface as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NotesDetiaclActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // mPresenter is written directly, so it cannot be private in NotesDetiaclActivity.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<NotesDetiaclActivity> create(
      MembersInjector<? super NotesDetiaclActivity> supertypeInjector, Provider<NotesPresenter> mPresenterProvider) {
    return new NotesDetiaclActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
