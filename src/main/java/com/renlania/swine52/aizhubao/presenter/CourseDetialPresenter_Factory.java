/*
 * Builds CourseDetialPresenter instances for Dagger. get() passes a fresh HttpAPi from the
 * provider to the constructor, then runs the members injector on the new presenter and returns it.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetialPresenter_Factory implements Factory<CourseDetialPresenter> {
  private final MembersInjector<CourseDetialPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  /**
   * The null checks are asserts, so they only take effect when JVM assertions are enabled.
   */
  public CourseDetialPresenter_Factory(MembersInjector<CourseDetialPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    assert membersInjector != null;
     this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
     this.httpAPiProvider = httpAPiProvider;
  }

  /**
   * Each call returns a new presenter; nothing is cached in this factory. Injection runs after the
   * constructor has finished.
   */
  @Override
  public CourseDetialPresenter get() {  
    CourseDetialPresenter instance = new CourseDetialPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseDetialPresenter> create(MembersInjector<CourseDetialPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    return new CourseDetialPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
