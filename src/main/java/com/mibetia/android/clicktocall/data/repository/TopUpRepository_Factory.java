/*
 * Builds a TopUpRepository from a ServiceApi, a CMApi and UserPreferences. Each comes from its own
 * Dagger provider every time get() runs, so every call constructs a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.CMApi;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpRepository_Factory implements Factory<TopUpRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<CMApi> apiCallProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Only keeps the three providers; none is resolved until get() is called.
   */
  public TopUpRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<CMApi> apiCallProvider, Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.apiCallProvider = apiCallProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TopUpRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in the order ServiceApi,
    // CMApi, UserPreferences.
    return newInstance(apiProvider.get(), apiCallProvider.get(), preferencesProvider.get());
  }

  public static TopUpRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<CMApi> apiCallProvider, Provider<UserPreferences> preferencesProvider) {
    return new TopUpRepository_Factory(apiProvider, apiCallProvider, preferencesProvider);
  }

  /**
   * Parameter order must match the repository constructor: ServiceApi first, then CMApi, then the
   * preferences.
   */
  public static TopUpRepository newInstance(ServiceApi api, CMApi apiCall,
      UserPreferences preferences) {
    return new TopUpRepository(api, apiCall, preferences);
  }
}
