/*
 * Sets a ReferralLeadsListingFragment's preferences, loader and Loader-typed fields, using three
 * providers stored at construction. injectMembers fetches one value from each provider in a fixed
 * order and hands it to the matching public static setter. The setters can also be used alone to
 * set one field without providers. Each setter writes directly to a field of the fragment, so
 * those fields must be reachable from this package.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralLeadsListingFragment_MembersInjector implements MembersInjector<ReferralLeadsListingFragment> {
  // Holding providers instead of values means each injection resolves its dependencies only at the
  // moment it runs.
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootloaderProvider;

  public ReferralLeadsListingFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<ReferralLeadsListingFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    return new ReferralLeadsListingFragment_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  // Each provider is asked again on every call, so whether objects are shared across fragments
  // depends on the scope of each binding.
  @Override
  public void injectMembers(ReferralLeadsListingFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(ReferralLeadsListingFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  // Whatever the provider returned is assigned directly, with no null check.
  public static void injectLoader(ReferralLeadsListingFragment instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(ReferralLeadsListingFragment instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
