/*
 * Builds a D2DRepository from a ServiceApi and UserPreferences. Both are obtained from Dagger
 * providers on each get() call, so every call constructs a new repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class D2DRepository_Factory implements Factory<D2DRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public D2DRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public D2DRepository get() {
    // Arguments evaluate left to right, so the ServiceApi provider is asked before the preferences
    // provider.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static D2DRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new D2DRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Direct construction path that skips the providers entirely; get() ends here too.
   */
  public static D2DRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new D2DRepository(api, preferences);
  }
}
