/*
 * Dagger member injector for VipActivity, whose mPresenter is typed RpDetailPresenter; it is built
 * from the supertype injector and that presenter's provider. The provider is asked on each
 * injectMembers call, so it decides whether the presenter is shared.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.RpDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
  private final MembersInjector<? super VipActivity> supertypeInjector;
  private final Provider<RpDetailPresenter> mPresenterProvider;

  public VipActivity_MembersInjector(
      MembersInjector<? super VipActivity> supertypeInjector, Provider<RpDetailPresenter> mPresenterProvider) {
    // Checked only with Java assertions on; otherwise a null argument fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VipActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct field write after the supertype pass; mPresenter must stay visible from this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<VipActivity> create(
      MembersInjector<? super VipActivity> supertypeInjector, Provider<RpDetailPresenter> mPresenterProvider) {
    return new VipActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
