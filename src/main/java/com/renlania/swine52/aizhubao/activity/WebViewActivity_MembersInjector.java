/*
 * Dagger member injector for WebViewActivity, whose mPresenter is typed SetUpPresenter; it is
 * built from the supertype injector and that presenter's provider. A new provider query happens on
 * each injectMembers call, so the provider decides any sharing.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final MembersInjector<? super WebViewActivity> supertypeInjector;
  private final Provider<SetUpPresenter> mPresenterProvider;

  public WebViewActivity_MembersInjector(
      MembersInjector<? super WebViewActivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    // Runs only when Java assertions are enabled; a null argument otherwise surfaces at
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set directly after the inherited fields; this needs mPresenter to be reachable from this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<WebViewActivity> create(
      MembersInjector<? super WebViewActivity> supertypeInjector, Provider<SetUpPresenter> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
