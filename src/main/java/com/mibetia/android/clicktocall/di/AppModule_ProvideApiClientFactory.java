/*
 * Supplies the ServiceApi binding: get() pulls a RemoteDataSource and a Context from their
 * providers and passes both to AppModule.INSTANCE.provideApiClient. The static create() builds the
 * factory from the two providers, and the static provideApiClient lets a caller skip the providers
 * and hand over the arguments directly.
 */
package com.mibetia.android.clicktocall.di;

import android.content.Context;

import com.mibetia.android.clicktocall.data.network.RemoteDataSource;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiClientFactory implements Factory<ServiceApi> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiClientFactory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceApi get() {
    // Nothing is cached here, so each call asks both providers again and calls the module method
    // again.
    return provideApiClient(remoteDataSourceProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideApiClientFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideApiClientFactory(remoteDataSourceProvider, contextProvider);
  }

  public static ServiceApi provideApiClient(RemoteDataSource remoteDataSource, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null ServiceApi.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiClient(remoteDataSource, context));
  }
}
