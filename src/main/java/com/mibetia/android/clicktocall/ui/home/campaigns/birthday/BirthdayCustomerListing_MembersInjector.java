/*
 * Fills three fields of a BirthdayCustomerListing: preferences, a CustomProgressDialog, and a
 * Loader. injectMembers gets one value from each stored provider and passes it to the matching
 * static inject method. Each static method is a single field assignment, so callers can set one
 * field on its own.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.birthday;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BirthdayCustomerListing_MembersInjector implements MembersInjector<BirthdayCustomerListing> {
  // Each provider here corresponds to exactly one field on BirthdayCustomerListing. The
  // constructor and create() take them in the order preferences, CustomProgressDialog, Loader.
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  // Supplies the Loader-typed field. This is a separate type from the CustomProgressDialog that
  // loaderProvider supplies.
  private final Provider<Loader> muthootloaderProvider;

  public BirthdayCustomerListing_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<BirthdayCustomerListing> create(
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    return new BirthdayCustomerListing_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(BirthdayCustomerListing instance) {
    // Fields are set in the order preferences, dialog, loader. Each provider is queried once per
    // injectMembers call.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(BirthdayCustomerListing instance,
      UserPreferences preferences) {
    // A direct write needs the target field to be non-private and in this package; the write
    // replaces any earlier value.
    instance.preferences = preferences;
  }

  public static void injectLoader(BirthdayCustomerListing instance, CustomProgressDialog loader) {
    // Despite its name, the loader field receives a CustomProgressDialog, not a Loader.
    instance.loader = loader;
  }

  public static void injectMuthootloader(BirthdayCustomerListing instance, Loader muthootloader) {
    // The Loader-typed field is assigned here, with the same rules as the other fields.
    instance.muthootloader = muthootloader;
  }
}
