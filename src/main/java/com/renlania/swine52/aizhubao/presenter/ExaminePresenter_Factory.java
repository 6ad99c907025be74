package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ExaminePresenter: it keeps a provider for the API client and an injector for
 * fields. get() combines them into a new presenter on each call.
 */
public final class ExaminePresenter_Factory implements Factory<ExaminePresenter> {
    private final MembersInjector<ExaminePresenter> membersInjector;
    private final Provider<HttpAPi> httpAPiProvider;

    public ExaminePresenter_Factory(MembersInjector<ExaminePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpAPiProvider != null;
        this.httpAPiProvider = httpAPiProvider;
    }

    @Override
    public ExaminePresenter get() {
        // The HttpAPi is pulled from the provider on each call, so the provider's own scoping
        // decides whether presenters share one client.
        ExaminePresenter instance = new ExaminePresenter(httpAPiProvider.get());
        // Any field injection happens only after the constructor has run.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static way for wiring code to obtain this factory.
     */
    public static Factory<ExaminePresenter> create(MembersInjector<ExaminePresenter> membersInjector, Provider<HttpAPi> httpAPiProvider) {
        return new ExaminePresenter_Factory(membersInjector, httpAPiProvider);
    }
}
