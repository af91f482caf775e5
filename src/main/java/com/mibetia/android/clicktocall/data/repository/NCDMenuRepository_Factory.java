/*
 * Builds a NCDMenuRepository from a ServiceApi and UserPreferences. Each get() call pulls both
 * from Dagger providers and constructs a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NCDMenuRepository_Factory implements Factory<NCDMenuRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Keeps the providers without resolving them; lookups wait until get().
   */
  public NCDMenuRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NCDMenuRepository get() {
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static NCDMenuRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new NCDMenuRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Creates the repository from dependencies supplied by the caller, bypassing the providers;
   * get() delegates here.
   */
  public static NCDMenuRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new NCDMenuRepository(api, preferences);
  }
}
