/*
 * Fills an ExpertActivity's injected members, delegating inherited ones to the supertype injector
 * and then setting mPresenter from an ExpertPresenter provider.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.ExpertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ExpertActivity_MembersInjector implements MembersInjector<ExpertActivity> {
  private final MembersInjector<? super ExpertActivity> supertypeInjector;
  private final Provider<ExpertPresenter> mPresenterProvider;

  /**
   * Stores both arguments as final fields; the null asserts are active only when the JVM enables
   * assertions.
   */
  public ExpertActivity_MembersInjector(
      MembersInjector<? super ExpertActivity> supertypeInjector, Provider<ExpertPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ExpertActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct assignment needs mPresenter reachable from this package; there is one provider lookup
    // per call.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same as the constructor, exposed as a static factory.
   */
  public static MembersInjector<ExpertActivity> create(
      MembersInjector<? super ExpertActivity> supertypeInjector, Provider<ExpertPresenter> mPresenterProvider) {
    return new ExpertActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
