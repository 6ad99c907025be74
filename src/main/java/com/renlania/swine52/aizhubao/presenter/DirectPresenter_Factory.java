/*
 * Builds DirectPresenter instances for Dagger. get() takes an HttpAPi from the provider, passes it
 * to the constructor, then lets the members injector set any injected fields before returning.
 * Each call to get() makes a new presenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class DirectPresenter_Factory implements Factory<DirectPresenter> {
    private final MembersInjector<DirectPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public DirectPresenter_Factory(MembersInjector<DirectPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        // These asserts check the dependencies only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public DirectPresenter get() {
        DirectPresenter instance = new DirectPresenter(httpAPiProvider.get());
        // Members injection runs after construction, so injected fields are not yet set while the
        // constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point for wiring code; it only wraps the two dependencies in a new factory.
     */
    public static Factory<DirectPresenter> create(MembersInjector<DirectPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new DirectPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
