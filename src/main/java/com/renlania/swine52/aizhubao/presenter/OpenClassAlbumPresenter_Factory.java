/*
 * Builds an OpenClassAlbumPresenter each time get() is called. It asks the HttpAPi provider for a
 * value, passes it to the constructor, and then runs the members injector on the new instance. The
 * static create method only wraps the two inputs in a new factory.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public class OpenClassAlbumPresenter_Factory implements Factory<OpenClassAlbumPresenter> {
    private final MembersInjector<OpenClassAlbumPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public OpenClassAlbumPresenter_Factory(MembersInjector<OpenClassAlbumPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null input is
        // stored as it is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public OpenClassAlbumPresenter get() {
        // Each get() builds a new presenter; whether the HttpAPi is shared depends on the
        // provider.
        OpenClassAlbumPresenter instance = new OpenClassAlbumPresenter(httpAPiProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<OpenClassAlbumPresenter> create(MembersInjector<OpenClassAlbumPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new OpenClassAlbumPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
