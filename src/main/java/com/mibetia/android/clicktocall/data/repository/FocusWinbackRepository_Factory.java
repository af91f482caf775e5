/*
 * Builds a FocusWinbackRepository from a ServiceApi and UserPreferences. Both are taken from
 * Dagger providers each time get() runs, so every call returns a newly constructed repository.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusWinbackRepository_Factory implements Factory<FocusWinbackRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Keeps the providers without calling them; resolution waits until get().
   */
  public FocusWinbackRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FocusWinbackRepository get() {
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static FocusWinbackRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new FocusWinbackRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Direct construction from ready dependencies, with no provider lookup; get() funnels into this
   * method.
   */
  public static FocusWinbackRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new FocusWinbackRepository(api, preferences);
  }
}
