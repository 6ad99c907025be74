/*
 * Dagger member injection for the list fragment. The constructor, or create, stores a supertype
 * injector and a presenter provider, and injectMembers applies both to one instance.
 */
package com.renlania.swine52.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider. One instance serves every
 * BaseRVFragment subclass whose presenter and bean types match.
 */
public final class BaseRVFragment_MembersInjector<T1, T2> implements MembersInjector<BaseRVFragment<T1, T2>> {
  private final MembersInjector<? super BaseRVFragment<T1, T2>> supertypeInjector;
  private final Provider<T1> mPresenterProvider;

  public BaseRVFragment_MembersInjector(
      MembersInjector<? super BaseRVFragment<T1, T2>> supertypeInjector, Provider<T1> mPresenterProvider) {
    // assert is checked only when assertions are enabled at runtime, so a null argument can pass
    // construction unnoticed.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseRVFragment<T1, T2> instance) {
    // Unlike the asserts, this check runs on every call, so a null fragment fails before any field
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two fragments share one presenter depends on
    // the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T1, T2> MembersInjector<BaseRVFragment<T1, T2>> create(
      MembersInjector<? super BaseRVFragment<T1, T2>> supertypeInjector, Provider<T1> mPresenterProvider) {
    return new BaseRVFragment_MembersInjector<T1, T2>(supertypeInjector, mPresenterProvider);
  }
}
