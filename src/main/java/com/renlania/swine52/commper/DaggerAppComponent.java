/*
 * Dagger wiring of the app component. A Builder gathers the two modules, build() validates them,
 * and initialize turns each module method into a Factory that is called on demand. getContext and
 * getReaderApi each go through one factory. The API factory first asks the OkHttp factory for a
 * client, so every getReaderApi call also calls provideOkHttpClient.
 */
package com.renlania.swine52.commper;

import android.content.Context;

import com.renlania.swine52.aizhubao.model.AppModule;
import com.renlania.swine52.aizhubao.model.BookApiModule;
import com.renlania.swine52.api.HttpAPi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent from its two modules. Nothing is scoped, so every call asks the module
 * again; BookApiModule itself hands out the shared HttpAPi.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<HttpAPi> provideBookServiceProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factories read builder.appModule and builder.bookApiModule on each get, so the component
   * keeps the builder itself, not a copy of its modules.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            return builder.appModule.provideContext();
          }
        };
    this.provideOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          @Override
          public OkHttpClient get() {
            return builder.bookApiModule.provideOkHttpClient();
          }
        };
    this.provideBookServiceProvider =
        new Factory<HttpAPi>() {
          @Override
          public HttpAPi get() {
            // Each call passes in whatever provideOkHttpClient returns at that moment.
            return builder.bookApiModule.provideBookService(provideOkHttpClientProvider.get());
          }
        };
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public HttpAPi getReaderApi() {
    return provideBookServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private BookApiModule bookApiModule;

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * AppModule has no default, so it must be set; BookApiModule is made here when not set.
     */
    public AppComponent build() {
      // This fails at build rather than on the first getContext, whose factory would otherwise
      // dereference a null module.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (bookApiModule == null) {
        this.bookApiModule = new BookApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here so that the error names the module at the call that passed it.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder bookApiModule(BookApiModule bookApiModule) {
      if (bookApiModule == null) {
        throw new NullPointerException("bookApiModule");
      }
      this.bookApiModule = bookApiModule;
      return this;
    }
  }
}
