/*
 * Injects a NotesActivity: the supertype injector fills inherited fields, then mPresenter receives
 * a NotesPresenter from its provider. The NotesDetiaclActivity injector uses the same presenter
 * type.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.NotesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class NotesActivity_MembersInjector implements MembersInjector<NotesActivity> {
  /**
   * Stored once and reused for every activity this injector handles.
   */
  private final MembersInjector<? super NotesActivity> supertypeInjector;
  private final Provider<NotesPresenter> mPresenterProvider;

  public NotesActivity_MembersInjector(
      MembersInjector<? super NotesActivity> supertypeInjector, Provider<NotesPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NotesActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled first; if this call throws, mPresenter is left unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<NotesActivity> create(
      MembersInjector<? super NotesActivity> supertypeInjector, Provider<NotesPresenter> mPresenterProvider) {
    return new NotesActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
