/*
 * Builds a RenewalOfferRepository from a ServiceApi and UserPreferences. Both are fetched from
 * Dagger providers every time get() runs, so each call returns a new repository instance.
 */
package com.mibetia.android.clicktocall.data.repository;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalOfferRepository_Factory implements Factory<RenewalOfferRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Holds the providers without calling them; resolution happens only in get().
   */
  public RenewalOfferRepository_Factory(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RenewalOfferRepository get() {
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static RenewalOfferRepository_Factory create(Provider<ServiceApi> apiProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new RenewalOfferRepository_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Constructs the repository directly from supplied dependencies with no provider lookup; get()
   * routes through here.
   */
  public static RenewalOfferRepository newInstance(ServiceApi api, UserPreferences preferences) {
    return new RenewalOfferRepository(api, preferences);
  }
}
