/*
 * Supplies LaunchPresenter instances rather than a class of its own name: get() passes an HttpAPi
 * from bookApiProvider to the LaunchPresenter constructor and then runs the members injector on
 * the result, building a new object per call.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchActivityPresenter_Factory implements Factory<LaunchPresenter> {
  private final MembersInjector<LaunchPresenter> membersInjector;
  private final Provider<HttpAPi> bookApiProvider;

  public LaunchActivityPresenter_Factory(
      MembersInjector<LaunchPresenter> membersInjector, Provider<HttpAPi> bookApiProvider) {
    // Assertions are checked only when enabled at run time, so a null provider may otherwise get
    // through until get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public LaunchPresenter get() {
    LaunchPresenter instance = new LaunchPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static method equal to calling the constructor.
   */
  public static Factory<LaunchPresenter> create(
      MembersInjector<LaunchPresenter> membersInjector, Provider<HttpAPi> bookApiProvider) {
    return new LaunchActivityPresenter_Factory(membersInjector, bookApiProvider);
  }
}
