/*
 * Builds a ReferralLeadsRepository from a ServiceApi and UserPreferences. Both come from Dagger
 * providers on each get() call, so every call yields a newly constructed repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralLeadsRepository_Factory implements Factory<ReferralLeadsRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public ReferralLeadsRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReferralLeadsRepository get() {
    // Java evaluates arguments left to right, so apiProvider is asked before preferencesProvider.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static ReferralLeadsRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new ReferralLeadsRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Builds the repository from dependencies the caller already holds; get() delegates here once
   * both providers are resolved.
   */
  public static ReferralLeadsRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new ReferralLeadsRepository(api, preferences);
  }
}
