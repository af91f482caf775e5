/*
 * Builds a MegaMigrationRepository from a ServiceApi and UserPreferences. Both are obtained from
 * Dagger providers on every get() call, so each call creates a new repository instance.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MegaMigrationRepository_Factory implements Factory<MegaMigrationRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Stores the providers only; they are not called until get().
   */
  public MegaMigrationRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MegaMigrationRepository get() {
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static MegaMigrationRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new MegaMigrationRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Constructs the repository directly from the given dependencies with no provider lookup; get()
   * routes through here.
   */
  public static MegaMigrationRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new MegaMigrationRepository(api, preferences);
  }
}
