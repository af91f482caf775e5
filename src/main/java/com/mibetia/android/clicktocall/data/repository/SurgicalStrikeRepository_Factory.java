/*
 * Builds a SurgicalStrikeRepository from a ServiceApi and UserPreferences. Both are obtained from
 * Dagger providers on every get() call, so each call constructs a new repository rather than
 * reusing one.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurgicalStrikeRepository_Factory implements Factory<SurgicalStrikeRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Stores the providers only; neither is queried until get().
   */
  public SurgicalStrikeRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SurgicalStrikeRepository get() {
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static SurgicalStrikeRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new SurgicalStrikeRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Creates the repository from the given dependencies without touching any provider; get()
   * delegates here after resolving both.
   */
  public static SurgicalStrikeRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new SurgicalStrikeRepository(api, preferences);
  }
}
