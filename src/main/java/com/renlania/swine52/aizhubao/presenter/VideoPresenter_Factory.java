/*
 * Dagger factory for VideoPresenter: get() constructs the presenter with the provider's HttpAPi,
 * runs the members injector on it and returns it, so each call yields a new instance.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These asserts are skipped unless the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public VideoPresenter get() {
    VideoPresenter instance = new VideoPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new VideoPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
