/*
 * Builds a DashBoardRepository from a ServiceApi and UserPreferences. Each get() call pulls fresh
 * values from both Dagger providers and constructs a new repository, so no instance is cached
 * here.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashBoardRepository_Factory implements Factory<DashBoardRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Stores the providers only; they are not called until get().
   */
  public DashBoardRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DashBoardRepository get() {
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static DashBoardRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new DashBoardRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Builds the repository directly from the supplied dependencies; get() delegates here once the
   * providers are resolved.
   */
  public static DashBoardRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new DashBoardRepository(api, preferences);
  }
}
