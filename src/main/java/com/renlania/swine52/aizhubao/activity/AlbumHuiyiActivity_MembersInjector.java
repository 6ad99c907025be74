/*
 * Populates an AlbumHuiyiActivity's injectable fields through Dagger's MembersInjector contract,
 * with a LiveHuiYiPresenter as the activity's own dependency. create fixes both collaborators, and
 * every injectMembers call runs the inherited step before setting the presenter.
 */
package com.renlania.swine52.aizhubao.activity;

import com.renlania.swine52.aizhubao.presenter.LiveHuiYiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets mPresenter from its provider.
 */
public final class AlbumHuiyiActivity_MembersInjector implements MembersInjector<AlbumHuiyiActivity> {
  private final MembersInjector<? super AlbumHuiyiActivity> supertypeInjector;
  private final Provider<LiveHuiYiPresenter> mPresenterProvider;

  public AlbumHuiyiActivity_MembersInjector(
      MembersInjector<? super AlbumHuiyiActivity> supertypeInjector, Provider<LiveHuiYiPresenter> mPresenterProvider) {
    // Without enabled assertions these checks do nothing, so a null provider would only surface as
    // a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AlbumHuiyiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the presenter; if this call throws, mPresenter is left
    // unassigned.
    supertypeInjector.injectMembers(instance);
    // The provider is queried once per injected activity.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AlbumHuiyiActivity> create(
      MembersInjector<? super AlbumHuiyiActivity> supertypeInjector, Provider<LiveHuiYiPresenter> mPresenterProvider) {
    return new AlbumHuiyiActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
