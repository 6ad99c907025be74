/*
 * Injects KnowLedgeFragment. Inherited fields are filled by the supertype injector first;
 * mPresenter is then taken from its provider, whose scope decides whether that is a new or a
 * shared instance.
 */
package com.renlania.swine52.aizhubao.fragment;

import com.renlania.swine52.aizhubao.presenter.KnowLedgePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class KnowLedgeFragment_MembersInjector implements MembersInjector<KnowLedgeFragment> {
  private final MembersInjector<? super KnowLedgeFragment> supertypeInjector;
  private final Provider<KnowLedgePresenter> mPresenterProvider;

  public KnowLedgeFragment_MembersInjector(
      MembersInjector<? super KnowLedgeFragment> supertypeInjector, Provider<KnowLedgePresenter> mPresenterProvider) {
    // Asserts run only when assertions are enabled, so a null argument can instead surface later
    // as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(KnowLedgeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is assigned directly, so mPresenter must stay non-private and non-final.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<KnowLedgeFragment> create(
      MembersInjector<? super KnowLedgeFragment> supertypeInjector, Provider<KnowLedgePresenter> mPresenterProvider) {
    return new KnowLedgeFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
