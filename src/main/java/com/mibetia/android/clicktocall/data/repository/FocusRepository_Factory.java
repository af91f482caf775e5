/*
 * Builds a FocusRepository from a ServiceApi and UserPreferences. Both come from Dagger providers
 * on every get() call, and each call constructs a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusRepository_Factory implements Factory<FocusRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public FocusRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FocusRepository get() {
    // Left-to-right argument evaluation means apiProvider is called before preferencesProvider.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static FocusRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new FocusRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Constructs the repository from dependencies the caller passes in, bypassing the providers;
   * get() routes through here.
   */
  public static FocusRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new FocusRepository(api, preferences);
  }
}
