/*
 * Sets the preferences and loader fields of a ZilZipBucketFragment under Dagger's MembersInjector
 * contract. The providers are kept from construction. Every injectMembers call asks each provider
 * for a value, preferences before loader, and hands it to the matching public static setter.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZilZipBucketFragment_MembersInjector implements MembersInjector<ZilZipBucketFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public ZilZipBucketFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ZilZipBucketFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new ZilZipBucketFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(ZilZipBucketFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Assigns without a null check, so a null from the provider is stored as it is.
   */
  public static void injectPreferences(ZilZipBucketFragment instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(ZilZipBucketFragment instance, Loader loader) {
    instance.loader = loader;
  }
}
