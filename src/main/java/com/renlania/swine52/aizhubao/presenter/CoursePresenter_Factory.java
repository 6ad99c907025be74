/*
 * Builds CoursePresenter instances for Dagger by constructing one with an HttpAPi from the
 * provider and then running member injection on it.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  /**
   * The asserts guard against null dependencies only when JVM assertions are on.
   */
  public CoursePresenter_Factory(MembersInjector<CoursePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    assert membersInjector != null;
     this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
     this.httpAPiProvider = httpAPiProvider;
  }

  /**
   * A new presenter is built on every call. injectMembers runs after construction, so injected
   * members are unset inside the constructor.
   */
  @Override
  public CoursePresenter get() {  
    CoursePresenter instance = new CoursePresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoursePresenter> create(MembersInjector<CoursePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    return new CoursePresenter_Factory(membersInjector, httpAPiProvider);
  }
}
