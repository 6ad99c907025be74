/*
 * Dagger factory for AudioFagmentPresenter. get() takes an HttpAPi from its provider, passes it to
 * the constructor and then runs the members injector on the result. Each call yields a new
 * presenter, and create returns a new factory for the same two dependencies.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioFagmentPresenter_Factory implements Factory<AudioFagmentPresenter> {
  private final MembersInjector<AudioFagmentPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public AudioFagmentPresenter_Factory(
      MembersInjector<AudioFagmentPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public AudioFagmentPresenter get() {
    AudioFagmentPresenter instance =
        new AudioFagmentPresenter(httpAPiProvider.get());
    // Member injection runs after the constructor has stored mHttpApi.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AudioFagmentPresenter> create(
      MembersInjector<AudioFagmentPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    return new AudioFagmentPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
