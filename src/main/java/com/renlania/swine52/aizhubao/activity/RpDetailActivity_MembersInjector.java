/*
 * Injects an RpDetailActivity: the supertype injector sets inherited fields, after which
 * mPresenter is assigned an RpDetailPresenter from its provider. No state is kept per activity, so
 * one injector instance serves them all.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.RpDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class RpDetailActivity_MembersInjector implements MembersInjector<RpDetailActivity> {
  private final MembersInjector<? super RpDetailActivity> supertypeInjector;
  /**
   * Queried once per injection; the binding behind it decides whether instances are shared.
   */
  private final Provider<RpDetailPresenter> mPresenterProvider;

  public RpDetailActivity_MembersInjector(
      MembersInjector<? super RpDetailActivity> supertypeInjector, Provider<RpDetailPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RpDetailActivity instance) {
    // A null activity throws before any collaborator is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This is a direct write, so mPresenter must be visible to this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RpDetailActivity> create(
      MembersInjector<? super RpDetailActivity> supertypeInjector, Provider<RpDetailPresenter> mPresenterProvider) {
    return new RpDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
