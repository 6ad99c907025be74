/*
 * Dagger factory that builds a StudyTimePresenter: get() constructs it with the HttpAPi from its
 * provider, then runs the members injector on the new instance. Each call to get() returns a new
 * presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyTimePresenter_Factory implements Factory<StudyTimePresenter> {
  private final MembersInjector<StudyTimePresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public StudyTimePresenter_Factory(
      MembersInjector<StudyTimePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These asserts run only with Java assertions enabled; otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public StudyTimePresenter get() {
    StudyTimePresenter instance = new StudyTimePresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StudyTimePresenter> create(
      MembersInjector<StudyTimePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new StudyTimePresenter_Factory(membersInjector, httpAPiProvider);
  }
}
