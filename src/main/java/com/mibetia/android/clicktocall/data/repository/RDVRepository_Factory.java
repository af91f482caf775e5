/*
 * Builds an RDVRepository from a ServiceApi and UserPreferences. Both are obtained from Dagger
 * providers each time get() runs, so every call constructs a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RDVRepository_Factory implements Factory<RDVRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Only stores the providers; nothing is requested until get().
   */
  public RDVRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RDVRepository get() {
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static RDVRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new RDVRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Direct construction from given dependencies, skipping the providers; get() routes through
   * here.
   */
  public static RDVRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new RDVRepository(api, preferences);
  }
}
