/*
 * Creates CollarClassPresenter objects for Dagger. Each get() call constructs a new presenter with
 * the HttpAPi supplied by the provider and then lets the members injector fill its injectable
 * members. create returns a new factory from the two dependencies.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollarClassPresenter_Factory implements Factory<CollarClassPresenter> {
    private final MembersInjector<CollarClassPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public CollarClassPresenter_Factory(MembersInjector<CollarClassPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        // These null checks take effect only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public CollarClassPresenter get() {
        CollarClassPresenter instance = new CollarClassPresenter(httpAPiProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CollarClassPresenter> create(MembersInjector<CollarClassPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new CollarClassPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
