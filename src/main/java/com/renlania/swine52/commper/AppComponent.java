/*
 * Dagger component assembled from AppModule and BookApiModule, exposing the Context and HttpAPi
 * bindings to components that depend on it.
 */
package com.renlania.swine52.commper;

import android.content.Context;

import com.renlania.swine52.aizhubao.model.AppModule;
import com.renlania.swine52.aizhubao.model.BookApiModule;
import com.renlania.swine52.api.HttpAPi;

import dagger.Component;

@Component(modules = {
        AppModule.class,
        BookApiModule.class})
public interface AppComponent {
    Context getContext();
    public HttpAPi getReaderApi();
}
