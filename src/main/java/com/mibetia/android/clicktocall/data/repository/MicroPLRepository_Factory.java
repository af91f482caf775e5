/*
 * Builds a MicroPLRepository from a ServiceApi and UserPreferences. Both are fetched from their
 * Dagger providers whenever get() runs, and each call yields a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroPLRepository_Factory implements Factory<MicroPLRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public MicroPLRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MicroPLRepository get() {
    // Left-to-right argument evaluation means apiProvider is called before preferencesProvider.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static MicroPLRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new MicroPLRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get() uses it as
   * well.
   */
  public static MicroPLRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new MicroPLRepository(api, preferences);
  }
}
