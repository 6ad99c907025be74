/*
 * Supplies StudyClassPresenter instances: each get() call constructs a new presenter with the
 * HttpAPi from the provider and then applies the members injector to it. The two dependencies are
 * checked for null only by assert statements, which run only when JVM assertions are enabled.
 * create() is a static equivalent of the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyClassPresenter_Factory implements Factory<StudyClassPresenter> {
  private final MembersInjector<StudyClassPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public StudyClassPresenter_Factory(
      MembersInjector<StudyClassPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public StudyClassPresenter get() {
    StudyClassPresenter instance = new StudyClassPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StudyClassPresenter> create(
      MembersInjector<StudyClassPresenter> membersInjector,
      Provider<HttpAPi> httpAPiProvider) {
    return new StudyClassPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
