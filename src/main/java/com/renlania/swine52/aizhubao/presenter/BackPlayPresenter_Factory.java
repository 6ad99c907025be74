/*
 * Builds BackPlayPresenter instances for Dagger. get() constructs each presenter with an HttpAPi
 * taken from the provider and then runs the members injector on it, so every call returns a new,
 * fully injected presenter. create is a static shortcut to the constructor.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackPlayPresenter_Factory implements Factory<BackPlayPresenter> {
    private final MembersInjector<BackPlayPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public BackPlayPresenter_Factory(MembersInjector<BackPlayPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        // These asserts reject null arguments only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public BackPlayPresenter get() {
        BackPlayPresenter instance = new BackPlayPresenter(httpAPiProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BackPlayPresenter> create(MembersInjector<BackPlayPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new BackPlayPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
