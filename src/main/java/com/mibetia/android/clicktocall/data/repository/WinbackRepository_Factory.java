/*
 * Builds WinbackRepository instances for dependency injection. create wraps a ServiceApi provider
 * and a UserPreferences provider in a factory, and get pulls one value from each and hands both to
 * newInstance, which calls the constructor. newInstance can also be called directly with ready
 * objects, skipping the providers.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinbackRepository_Factory implements Factory<WinbackRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public WinbackRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WinbackRepository get() {
    // Both providers are asked on every call, so each get builds a new repository. Whether the api
    // and preferences are shared between repositories depends on how those providers are scoped.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static WinbackRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new WinbackRepository_Factory(apiProvider, preferencesProvider);
  }

  public static WinbackRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new WinbackRepository(api, preferences);
  }
}
