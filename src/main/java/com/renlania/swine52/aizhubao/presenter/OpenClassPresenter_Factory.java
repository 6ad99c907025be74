/*
 * Builds OpenClassPresenter objects for dagger. get() takes an HttpAPi from the provider, passes
 * it to the constructor, runs the members injector on the new object and returns it, so each call
 * yields a new presenter; create() only wraps the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class OpenClassPresenter_Factory implements Factory<OpenClassPresenter> {
  private final MembersInjector<OpenClassPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public OpenClassPresenter_Factory(
      MembersInjector<OpenClassPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public OpenClassPresenter get() {
    OpenClassPresenter instance = new OpenClassPresenter(httpAPiProvider.get());
    // Member injection runs after construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OpenClassPresenter> create(
      MembersInjector<OpenClassPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new OpenClassPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
