/*
 * Dagger module that hands the single Context given at construction to anything in the graph that
 * asks for Context.
 */
package com.renlania.swine52.aizhubao.model;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application Context to AppComponent.
 */
@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
