/*
 * Builds BindingPresenter instances for Dagger. get() creates a presenter with an HttpAPi from the
 * provider and then applies the members injector, so each call returns a new injected instance.
 * create wraps the constructor as a static factory method.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class BindingPresenter_Factory implements Factory<BindingPresenter> {
    private final MembersInjector<BindingPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public BindingPresenter_Factory(MembersInjector<BindingPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        // These asserts guard against null arguments only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public BindingPresenter get() {
        BindingPresenter instance = new BindingPresenter(httpAPiProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BindingPresenter> create(MembersInjector<BindingPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new BindingPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
