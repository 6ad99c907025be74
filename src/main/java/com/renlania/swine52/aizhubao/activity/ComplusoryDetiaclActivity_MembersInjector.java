/*
 * Injects a ComplusoryDetiaclActivity in two steps, supertype members and then the mPresenter
 * field, with the presenter supplied by a ComplusoryDetiaclPresenter provider on each
 * injectMembers call.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.ComplusoryDetiaclPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class ComplusoryDetiaclActivity_MembersInjector implements MembersInjector<ComplusoryDetiaclActivity> {
  private final MembersInjector<? super ComplusoryDetiaclActivity> supertypeInjector;
  private final Provider<ComplusoryDetiaclPresenter> mPresenterProvider;

  /**
   * Both arguments are held for the life of this injector and reused for every activity it
   * injects; the null checks here run only with assertions on.
   */
  public ComplusoryDetiaclActivity_MembersInjector(
      MembersInjector<? super ComplusoryDetiaclActivity> supertypeInjector, Provider<ComplusoryDetiaclPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ComplusoryDetiaclActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct field assignment means mPresenter must stay non-private and reachable from this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ComplusoryDetiaclActivity> create(
      MembersInjector<? super ComplusoryDetiaclActivity> supertypeInjector, Provider<ComplusoryDetiaclPresenter> mPresenterProvider) {
    return new ComplusoryDetiaclActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
