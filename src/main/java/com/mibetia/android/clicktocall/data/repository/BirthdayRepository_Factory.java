/*
 * Builds a BirthdayRepository from a ServiceApi and UserPreferences. Both are pulled from Dagger
 * providers on every get() call, so each call yields a new repository object.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthdayRepository_Factory implements Factory<BirthdayRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public BirthdayRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BirthdayRepository get() {
    // Java evaluates arguments left to right, so apiProvider is queried before
    // preferencesProvider.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static BirthdayRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new BirthdayRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Builds the repository straight from the given dependencies without touching any provider;
   * get() routes through here.
   */
  public static BirthdayRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new BirthdayRepository(api, preferences);
  }
}
