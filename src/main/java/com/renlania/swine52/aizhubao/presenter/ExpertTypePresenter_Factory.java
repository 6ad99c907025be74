/*
 * Builds ExpertTypePresenter instances for dependency injection. get() passes an HttpAPi from the
 * provider to the constructor, then runs the MembersInjector on the new instance. create is a
 * static shortcut.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ExpertTypePresenter_Factory implements Factory<ExpertTypePresenter> {
  private final MembersInjector<ExpertTypePresenter> membersInjector;
  private final Provider<HttpAPi> httpAPiProvider;

  public ExpertTypePresenter_Factory(MembersInjector<ExpertTypePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These asserts reject null arguments only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public ExpertTypePresenter get() {
    // A new presenter is created on every call; no instance is kept here.
    ExpertTypePresenter instance = new ExpertTypePresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExpertTypePresenter> create(MembersInjector<ExpertTypePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new ExpertTypePresenter_Factory(membersInjector, httpAPiProvider);
  }
}
