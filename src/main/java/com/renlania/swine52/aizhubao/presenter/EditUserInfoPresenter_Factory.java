package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class EditUserInfoPresenter_Factory implements Factory<EditUserInfoPresenter> {
    private final MembersInjector<EditUserInfoPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    /**
     * Dagger calls this through create with both dependencies.
     */
    public EditUserInfoPresenter_Factory(MembersInjector<EditUserInfoPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public EditUserInfoPresenter get() {
        // A fresh presenter is built on every get(), with the HttpAPi taken from the provider at
        // that moment.
        EditUserInfoPresenter instance = new EditUserInfoPresenter(httpAPiProvider.get());
        // Field injection runs after the constructor has stored the API client.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static factory method used by wiring code in place of the constructor.
     */
    public static Factory<EditUserInfoPresenter> create(MembersInjector<EditUserInfoPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new EditUserInfoPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
