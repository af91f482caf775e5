/*
 * Builds a HomeActivityRepository from a ServiceApi, a CMApi and UserPreferences. Each of the
 * three comes from its own Dagger provider on every get() call, so each call yields a new
 * repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.CMApi;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityRepository_Factory implements Factory<HomeActivityRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<CMApi> apiCallProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Only stores the three providers; none is queried until get() is called.
   */
  public HomeActivityRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<CMApi> apiCallProvider, Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.apiCallProvider = apiCallProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomeActivityRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order ServiceApi,
    // CMApi, UserPreferences.
    return newInstance(apiProvider.get(), apiCallProvider.get(), preferencesProvider.get());
  }

  public static HomeActivityRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<CMApi> apiCallProvider, Provider<UserPreferences> preferencesProvider) {
    return new HomeActivityRepository_Factory(apiProvider, apiCallProvider, preferencesProvider);
  }

  /**
   * Parameter order must match the repository constructor: the ServiceApi, then the CMApi, then
   * the preferences.
   */
  public static HomeActivityRepository newInstance(ServiceApi api, CMApi apiCall,
      UserPreferences preferences) {
    return new HomeActivityRepository(api, apiCall, preferences);
  }
}
