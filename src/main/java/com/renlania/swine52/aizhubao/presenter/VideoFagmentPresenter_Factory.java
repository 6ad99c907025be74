/*
 * Dagger factory for VideoFagmentPresenter: get() creates the presenter with the HttpAPi from its
 * provider, passes it to the members injector and returns a new instance on each call; create() is
 * the static way to build the factory.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoFagmentPresenter_Factory implements Factory<VideoFagmentPresenter> {
  private final MembersInjector<VideoFagmentPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public VideoFagmentPresenter_Factory(
      MembersInjector<VideoFagmentPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is kept and fails later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public VideoFagmentPresenter get() {
    VideoFagmentPresenter instance = new VideoFagmentPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoFagmentPresenter> create(
      MembersInjector<VideoFagmentPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    return new VideoFagmentPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
