/*
 * Builds ZilZipRepository instances for dependency injection from three providers: ServiceApi,
 * CMApi and UserPreferences. create stores the providers, and get takes one value from each and
 * passes them to newInstance, which calls the constructor. newInstance also serves callers that
 * already hold the three objects.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.CMApi;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZilZipRepository_Factory implements Factory<ZilZipRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<CMApi> apiCallProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public ZilZipRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<CMApi> apiCallProvider, Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.apiCallProvider = apiCallProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ZilZipRepository get() {
    // The arguments follow the repository constructor's order, ServiceApi, CMApi, UserPreferences.
    // A new repository is built on every get; the dependencies are shared only if their providers
    // return shared instances.
    return newInstance(apiProvider.get(), apiCallProvider.get(), preferencesProvider.get());
  }

  public static ZilZipRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<CMApi> apiCallProvider, Provider<UserPreferences> preferencesProvider) {
    return new ZilZipRepository_Factory(apiProvider, apiCallProvider, preferencesProvider);
  }

  public static ZilZipRepository newInstance(ServiceApi api, CMApi apiCall,
      UserPreferences preferences) {
    return new ZilZipRepository(api, apiCall, preferences);
  }
}
