/*
 * Builds a HomeLoanRepository from a ServiceApi, a CMApi and UserPreferences. All three are
 * fetched from Dagger providers each time get() runs, so every call constructs a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.CMApi;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLoanRepository_Factory implements Factory<HomeLoanRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<CMApi> apiCallProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Holds the providers without invoking them; lookups happen only in get().
   */
  public HomeLoanRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<CMApi> apiCallProvider, Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.apiCallProvider = apiCallProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomeLoanRepository get() {
    // Arguments are evaluated left to right, so the ServiceApi provider is queried first, then the
    // CMApi provider, then the preferences provider.
    return newInstance(apiProvider.get(), apiCallProvider.get(), preferencesProvider.get());
  }

  public static HomeLoanRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<CMApi> apiCallProvider, Provider<UserPreferences> preferencesProvider) {
    return new HomeLoanRepository_Factory(apiProvider, apiCallProvider, preferencesProvider);
  }

  /**
   * Builds the repository from dependencies already in hand; get() delegates here after resolving
   * its three providers.
   */
  public static HomeLoanRepository newInstance(ServiceApi api, CMApi apiCall,
      UserPreferences preferences) {
    return new HomeLoanRepository(api, apiCall, preferences);
  }
}
