/*
 * Builds a PerformanceDashboardRepository from a ServiceApi and UserPreferences. Both are taken
 * from Dagger providers on every get() call, so each call returns a newly constructed repository
 * rather than a cached one.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceDashboardRepository_Factory implements Factory<PerformanceDashboardRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public PerformanceDashboardRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PerformanceDashboardRepository get() {
    // Arguments evaluate left to right, so the ServiceApi provider is queried before the
    // preferences provider.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static PerformanceDashboardRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new PerformanceDashboardRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Constructs the repository from ready dependencies without any provider lookup; get() funnels
   * into this method.
   */
  public static PerformanceDashboardRepository newInstance(ServiceApi api,
      UserPreferences preferences) {
    return new PerformanceDashboardRepository(api, preferences);
  }
}
