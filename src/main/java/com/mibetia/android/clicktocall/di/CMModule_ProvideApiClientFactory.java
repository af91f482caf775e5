/*
 * Supplies the CMApi binding: get() pulls a CMDataSource and a Context from their providers and
 * passes them to CMModule.INSTANCE.provideApiClient. The static create() builds the factory from
 * the two providers, and the static provideApiClient lets a caller pass the arguments straight to
 * the module method.
 */
package com.mibetia.android.clicktocall.di;

import android.content.Context;

import com.mibetia.android.clicktocall.data.network.CMApi;
import com.mibetia.android.clicktocall.data.network.CMDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMModule_ProvideApiClientFactory implements Factory<CMApi> {
  // Holds a CMDataSource provider even though its name speaks of a remote data source.
  private final Provider<CMDataSource> remoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  public CMModule_ProvideApiClientFactory(Provider<CMDataSource> remoteDataSourceProvider,
      Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CMApi get() {
    // No result is kept, so every call asks both providers again and calls the module method
    // again.
    return provideApiClient(remoteDataSourceProvider.get(), contextProvider.get());
  }

  public static CMModule_ProvideApiClientFactory create(
      Provider<CMDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    return new CMModule_ProvideApiClientFactory(remoteDataSourceProvider, contextProvider);
  }

  public static CMApi provideApiClient(CMDataSource remoteDataSource, Context context) {
    // A null from the module method is turned into an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(CMModule.INSTANCE.provideApiClient(remoteDataSource, context));
  }
}
