package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ExperLiveDetialPresenter. get() builds a new presenter from the provided
 * HttpAPi and then runs members injection on it. create is the static way to obtain the factory.
 */
public final class ExperLiveDetialPresenter_Factory implements Factory<ExperLiveDetialPresenter> {
    private final MembersInjector<ExperLiveDetialPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public ExperLiveDetialPresenter_Factory(MembersInjector<ExperLiveDetialPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        // Both asserts are evaluated only when assertions are enabled, so a null dependency
        // otherwise surfaces later, when get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public ExperLiveDetialPresenter get() {
        // Each get() call makes a separate presenter; any sharing depends on how the provider
        // scopes the HttpAPi.
        ExperLiveDetialPresenter instance = new ExperLiveDetialPresenter(httpAPiProvider.get());
        // Members injection runs after construction, so it can overwrite or add fields but cannot
        // affect the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that just wraps the two dependencies in a new factory.
     */
    public static Factory<ExperLiveDetialPresenter> create(MembersInjector<ExperLiveDetialPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new ExperLiveDetialPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
