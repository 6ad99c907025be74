/*
 * Builds CompulsoryPresenter instances for Dagger. Each get() creates a new presenter with an
 * HttpAPi from the provider and then runs member injection on it before returning it.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompulsoryPresenter_Factory implements Factory<CompulsoryPresenter> {
  private final MembersInjector<CompulsoryPresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  /**
   * Both dependencies are checked only by asserts, which do nothing unless JVM assertions are
   * enabled.
   */
  public CompulsoryPresenter_Factory(MembersInjector<CompulsoryPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    assert membersInjector != null;
     this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
     this.httpAPiProvider = httpAPiProvider;
  }

  /**
   * Construction comes before injectMembers, so injected members are not yet available inside the
   * constructor.
   */
  @Override
  public CompulsoryPresenter get() {  
    CompulsoryPresenter instance = new CompulsoryPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompulsoryPresenter> create(MembersInjector<CompulsoryPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {  
    return new CompulsoryPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
