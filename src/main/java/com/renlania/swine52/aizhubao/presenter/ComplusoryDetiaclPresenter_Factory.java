/*
 * Builds ComplusoryDetiaclPresenter instances for Dagger. Each get() call constructs a presenter
 * around an HttpAPi taken from the provider, then lets the members injector fill its injected
 * members before handing it out.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplusoryDetiaclPresenter_Factory implements Factory<ComplusoryDetiaclPresenter> {
  private final MembersInjector<ComplusoryDetiaclPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  /**
   * The asserts only run when JVM assertions are enabled; otherwise null arguments are stored as
   * they are.
   */
  public ComplusoryDetiaclPresenter_Factory(MembersInjector<ComplusoryDetiaclPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    assert membersInjector != null;
     this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
     this.httpAPiProvider = httpAPiProvider;
  }

  /**
   * Construction comes first and member injection second, so injected members are not yet set
   * while the constructor runs.
   */
  @Override
  public ComplusoryDetiaclPresenter get() {  
    ComplusoryDetiaclPresenter instance = new ComplusoryDetiaclPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ComplusoryDetiaclPresenter> create(MembersInjector<ComplusoryDetiaclPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    return new ComplusoryDetiaclPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
