/*
 * Builds an OpenClassDetialPresenter on each get(): it takes an HttpAPi from its provider,
 * constructs the presenter with it, and then injects members into the instance. create returns a
 * new factory over the same two inputs.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenClassDetialPresenter_Factory implements Factory<OpenClassDetialPresenter> {
    private final MembersInjector<OpenClassDetialPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public OpenClassDetialPresenter_Factory(MembersInjector<OpenClassDetialPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        // These asserts are checked only when Java assertions are enabled, so with them off a null
        // input is kept and fails only later, when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public OpenClassDetialPresenter get() {
        // The provider is asked again on every get(), and the result goes to a new presenter.
        OpenClassDetialPresenter instance = new OpenClassDetialPresenter(httpAPiProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<OpenClassDetialPresenter> create(MembersInjector<OpenClassDetialPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new OpenClassDetialPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
