/*
 * Sets three fields of a TopUpCustomerListing from Dagger providers. preferences gets
 * UserPreferences, the field named loader gets a CustomProgressDialog, and a third field gets a
 * Loader. The constructor or create keeps the providers. injectMembers asks each for a value in
 * order and passes it to the matching static setter, which writes the field directly.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopUpCustomerListing_MembersInjector implements MembersInjector<TopUpCustomerListing> {
  private final Provider<UserPreferences> preferencesProvider;

  // The name loaderProvider notwithstanding, this yields a CustomProgressDialog. The Loader-typed
  // value comes from the following provider, and the generic types stop the two from being
  // swapped.
  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootloaderProvider;

  public TopUpCustomerListing_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<TopUpCustomerListing> create(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    return new TopUpCustomerListing_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(TopUpCustomerListing instance) {
    // Values are fetched here, at injection time, in provider order. Binding scope decides whether
    // instances are shared.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(TopUpCustomerListing instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(TopUpCustomerListing instance, CustomProgressDialog loader) {
    // The target field must accept a CustomProgressDialog; assigning a Loader here would not
    // type-check.
    instance.loader = loader;
  }

  public static void injectMuthootloader(TopUpCustomerListing instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
