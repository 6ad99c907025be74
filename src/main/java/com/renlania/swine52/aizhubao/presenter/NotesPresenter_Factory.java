/*
 * Supplies NotesPresenter objects: get() constructs a presenter from the HttpAPi returned by the
 * provider and then injects its members, so the members injector always sees a fully constructed
 * object.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesPresenter_Factory implements Factory<NotesPresenter> {
  private final MembersInjector<NotesPresenter> membersInjector;

  private final Provider<HttpAPi> httpAPiProvider;

  public NotesPresenter_Factory(
      MembersInjector<NotesPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpAPiProvider != null;
    this.httpAPiProvider = httpAPiProvider;
  }

  @Override
  public NotesPresenter get() {
    NotesPresenter instance = new NotesPresenter(httpAPiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * create only wraps the constructor; the factory caches nothing, so each get() on it yields a
   * new presenter.
   */
  public static Factory<NotesPresenter> create(
      MembersInjector<NotesPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
    return new NotesPresenter_Factory(membersInjector, httpAPiProvider);
  }
}
