/*
 * Builds CreateLivePresenter instances for Dagger. Each get() constructs one with an HttpAPi from
 * the provider, then applies member injection before returning it.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLivePresenter_Factory implements Factory<CreateLivePresenter> {
  private final MembersInjector<CreateLivePresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  /**
   * Null arguments are only rejected when JVM assertions are enabled; otherwise they are stored as
   * given.
   */
  public CreateLivePresenter_Factory(MembersInjector<CreateLivePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    assert membersInjector != null;
     this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
     this.httpAPiProvider = httpAPiProvider;
  }

  /**
   * The constructor runs first and injectMembers second, so injected fields are not usable inside
   * the constructor.
   */
  @Override
  public CreateLivePresenter get() {  
    CreateLivePresenter instance = new CreateLivePresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateLivePresenter> create(MembersInjector<CreateLivePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    return new CreateLivePresenter_Factory(membersInjector, httpAPiProvider);
  }
}
