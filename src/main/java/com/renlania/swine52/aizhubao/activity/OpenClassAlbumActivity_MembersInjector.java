/*
 * Injects an OpenClassAlbumActivity: inherited fields are filled first through the supertype
 * injector, then mPresenter comes from a provider of OpenClassAlbumPresenter. The injector keeps
 * no per-activity state, so one instance can serve every activity of this type.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.OpenClassAlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class OpenClassAlbumActivity_MembersInjector implements MembersInjector<OpenClassAlbumActivity> {
  private final MembersInjector<? super OpenClassAlbumActivity> supertypeInjector;
  private final Provider<OpenClassAlbumPresenter> mPresenterProvider;

  public OpenClassAlbumActivity_MembersInjector(
      MembersInjector<? super OpenClassAlbumActivity> supertypeInjector, Provider<OpenClassAlbumPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OpenClassAlbumActivity instance) {
    // Null input throws before either collaborator is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This is a plain field write, so mPresenter must be at least package-visible in the activity;
    // calling injectMembers again replaces it with another provider result.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<OpenClassAlbumActivity> create(
      MembersInjector<? super OpenClassAlbumActivity> supertypeInjector, Provider<OpenClassAlbumPresenter> mPresenterProvider) {
    return new OpenClassAlbumActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
