/*
 * Fills three fields of a HomeLoanCustomerListingFragment from providers fixed at construction.
 * injectMembers takes one value from each provider in a fixed order (Loader, UserPreferences,
 * CustomProgressDialog). It hands each value to a static setter that writes straight into the
 * fragment's field. The setters can also be called on their own with values already in hand. No
 * value is checked for null before it is stored.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.homeloan;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeLoanCustomerListingFragment_MembersInjector implements MembersInjector<HomeLoanCustomerListingFragment> {
  // Naming is crossed here: muthootloaderProvider supplies the Loader type, while loaderProvider
  // supplies a CustomProgressDialog that ends up in the fragment's loader field.
  private final Provider<Loader> muthootloaderProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  public HomeLoanCustomerListingFragment_MembersInjector(Provider<Loader> muthootloaderProvider,
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider) {
    this.muthootloaderProvider = muthootloaderProvider;
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<HomeLoanCustomerListingFragment> create(
      Provider<Loader> muthootloaderProvider, Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    return new HomeLoanCustomerListingFragment_MembersInjector(muthootloaderProvider, preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(HomeLoanCustomerListingFragment instance) {
    injectMuthootloader(instance, muthootloaderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectMuthootloader(HomeLoanCustomerListingFragment instance,
      Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }

  public static void injectPreferences(HomeLoanCustomerListingFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(HomeLoanCustomerListingFragment instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }
}
