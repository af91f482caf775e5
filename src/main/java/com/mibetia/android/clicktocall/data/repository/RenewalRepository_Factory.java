/*
 * Builds a RenewalRepository from a ServiceApi and UserPreferences. Each get() call pulls both
 * from their Dagger providers and constructs a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalRepository_Factory implements Factory<RenewalRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public RenewalRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RenewalRepository get() {
    // Left-to-right argument evaluation means the ServiceApi provider is called before the
    // preferences provider.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static RenewalRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new RenewalRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Direct construction path for callers with dependencies in hand; get() funnels into it too.
   */
  public static RenewalRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new RenewalRepository(api, preferences);
  }
}
