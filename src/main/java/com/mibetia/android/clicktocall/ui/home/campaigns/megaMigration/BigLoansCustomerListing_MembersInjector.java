/*
 * Fills three fields of a BigLoansCustomerListing from providers fixed at construction.
 * injectMembers calls get on each provider once per injection, in the order UserPreferences,
 * CustomProgressDialog, Loader. It writes each value through a static setter that assigns the
 * field directly. The setters can also be used on their own with values already in hand.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BigLoansCustomerListing_MembersInjector implements MembersInjector<BigLoansCustomerListing> {
  private final Provider<UserPreferences> preferencesProvider;

  // Named loaderProvider, but it supplies a CustomProgressDialog, which lands in the fragment's
  // loader field.
  private final Provider<CustomProgressDialog> loaderProvider;

  // Supplies the Loader type, stored in the muthootloader field.
  private final Provider<Loader> muthootloaderProvider;

  public BigLoansCustomerListing_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<BigLoansCustomerListing> create(
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    return new BigLoansCustomerListing_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(BigLoansCustomerListing instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(BigLoansCustomerListing instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(BigLoansCustomerListing instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(BigLoansCustomerListing instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
