/*
 * Injects an ExpertDetiaclActivity: members from its supertypes are handled first, then mPresenter
 * receives an ExpertDetiaclPresenter fetched from the provider on each injectMembers call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.ExpertDetiaclPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ExpertDetiaclActivity_MembersInjector implements MembersInjector<ExpertDetiaclActivity> {
  private final MembersInjector<? super ExpertDetiaclActivity> supertypeInjector;
  private final Provider<ExpertDetiaclPresenter> mPresenterProvider;

  /**
   * Assertions guard the two arguments only when enabled; otherwise nulls are accepted and surface
   * as NullPointerException during injection.
   */
  public ExpertDetiaclActivity_MembersInjector(
      MembersInjector<? super ExpertDetiaclActivity> supertypeInjector, Provider<ExpertDetiaclPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ExpertDetiaclActivity instance) {
    // A null activity stops injection before anything is changed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: if the supertype step throws, mPresenter stays unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ExpertDetiaclActivity> create(
      MembersInjector<? super ExpertDetiaclActivity> supertypeInjector, Provider<ExpertDetiaclPresenter> mPresenterProvider) {
    return new ExpertDetiaclActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
