/*
 * Builds an OpenClassHomePresenter each time get() is called. It takes a Context and an HttpAPi
 * from their two providers, passes them in that order to the constructor, and then runs the
 * members injector on the new instance. The static create method wraps the three inputs in a new
 * factory without calling any provider.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenClassHomePresenter_Factory implements Factory<OpenClassHomePresenter> {
    private final MembersInjector<OpenClassHomePresenter> membersInjector;
    private final Provider<Context> conProvider;
    private final Provider<HttpAPi> httpAPiProvider;

    public OpenClassHomePresenter_Factory(MembersInjector<OpenClassHomePresenter> membersInjector, Provider<Context> conProvider, Provider<HttpAPi> httpAPiProvider) {
        // These asserts are checked only when Java assertions are enabled; otherwise a null
        // provider is stored and fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert conProvider != null;
        this.conProvider = conProvider;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public OpenClassHomePresenter get() {
        // Both providers are asked again on each get(), so every call builds a new presenter from
        // whatever they return.
        OpenClassHomePresenter instance = new OpenClassHomePresenter(conProvider.get(), httpAPiProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<OpenClassHomePresenter> create(MembersInjector<OpenClassHomePresenter> membersInjector, Provider<Context> conProvider, Provider<HttpAPi> httpAPiProvider) {
        return new OpenClassHomePresenter_Factory(membersInjector, conProvider, httpAPiProvider);
    }
}
