/*
 * Dagger factory for VideodetailsPresenter: get() builds the presenter from the HttpAPi provider,
 * lets the members injector finish it and returns a new instance each time; create() wraps the two
 * dependencies in a new factory.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideodetailsPresenter_Factory implements Factory<VideodetailsPresenter> {
  private final MembersInjector<VideodetailsPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public VideodetailsPresenter_Factory(
      MembersInjector<VideodetailsPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    // Asserts run only with JVM assertions enabled, so without them a null dependency is stored
    // and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public VideodetailsPresenter get() {
    VideodetailsPresenter instance = new VideodetailsPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideodetailsPresenter> create(
      MembersInjector<VideodetailsPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    return new VideodetailsPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
