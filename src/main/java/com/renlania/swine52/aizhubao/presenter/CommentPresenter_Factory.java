/*
 * Supplies CommentPresenter instances to Dagger. get() constructs a fresh presenter from the
 * provider's HttpAPi and then runs the members injector on it before returning it. The static
 * create method builds the factory from its two dependencies.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
    private final MembersInjector<CommentPresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public CommentPresenter_Factory(MembersInjector<CommentPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        // These asserts reject nulls only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public CommentPresenter get() {
        CommentPresenter instance = new CommentPresenter(httpAPiProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new CommentPresenter_Factory(membersInjector, httpAPiProvider);
    }
}
