/*
 * Builds a CRMLeadRepository from a ServiceApi and UserPreferences. Both are fetched from their
 * Dagger providers each time get() runs, so every call returns a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CRMLeadRepository_Factory implements Factory<CRMLeadRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() is called.
   */
  public CRMLeadRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CRMLeadRepository get() {
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static CRMLeadRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new CRMLeadRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Constructs the repository from dependencies the caller already holds; get() delegates here
   * after resolving the providers.
   */
  public static CRMLeadRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new CRMLeadRepository(api, preferences);
  }
}
