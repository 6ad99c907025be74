/*
 * Injects an ExpertTypeActivity by running the supertype injector over it and then storing an
 * ExpertTypePresenter, obtained from the provider, in mPresenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.ExpertTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ExpertTypeActivity_MembersInjector implements MembersInjector<ExpertTypeActivity> {
  private final MembersInjector<? super ExpertTypeActivity> supertypeInjector;
  private final Provider<ExpertTypePresenter> mPresenterProvider;

  /**
   * Null arguments are caught by the asserts only with assertions enabled; in ordinary runs they
   * fail later inside injectMembers.
   */
  public ExpertTypeActivity_MembersInjector(
      MembersInjector<? super ExpertTypeActivity> supertypeInjector, Provider<ExpertTypePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ExpertTypeActivity instance) {
    // The explicit null check keeps the failure at the entry point, with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the presenter so the activity's superclass fields are
    // in place first.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ExpertTypeActivity> create(
      MembersInjector<? super ExpertTypeActivity> supertypeInjector, Provider<ExpertTypePresenter> mPresenterProvider) {
    return new ExpertTypeActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
