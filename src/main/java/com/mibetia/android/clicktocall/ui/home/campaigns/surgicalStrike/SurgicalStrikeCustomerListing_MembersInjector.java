/*
 * Sets three fields of a SurgicalStrikeCustomerListing from Dagger providers: preferences, a
 * CustomProgressDialog held in the field named loader, and a Loader held in a third field. The
 * constructor or create keeps the providers. injectMembers asks each provider for a value in turn
 * and routes it through the matching static setter, which assigns the field directly.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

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
public final class SurgicalStrikeCustomerListing_MembersInjector implements MembersInjector<SurgicalStrikeCustomerListing> {
  private final Provider<UserPreferences> preferencesProvider;

  // Despite the name loaderProvider, this supplies a CustomProgressDialog. The Loader type comes
  // from the next provider. The generic types keep the two apart, so passing them in swapped order
  // to the constructor or create fails to compile.
  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootLoaderProvider;

  public SurgicalStrikeCustomerListing_MembersInjector(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootLoaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootLoaderProvider = muthootLoaderProvider;
  }

  public static MembersInjector<SurgicalStrikeCustomerListing> create(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootLoaderProvider) {
    return new SurgicalStrikeCustomerListing_MembersInjector(preferencesProvider, loaderProvider, muthootLoaderProvider);
  }

  @Override
  public void injectMembers(SurgicalStrikeCustomerListing instance) {
    // Fields are assigned in the order the providers are declared. Each get() runs here, at
    // injection time, so the binding's scope decides whether instances are shared with other
    // injection targets.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootLoader(instance, muthootLoaderProvider.get());
  }

  public static void injectPreferences(SurgicalStrikeCustomerListing instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(SurgicalStrikeCustomerListing instance,
      CustomProgressDialog loader) {
    // The fragment's loader field must accept a CustomProgressDialog, not a Loader, and must be
    // non-private for this cross-class assignment to compile.
    instance.loader = loader;
  }

  public static void injectMuthootLoader(SurgicalStrikeCustomerListing instance,
      Loader muthootLoader) {
    instance.muthootLoader = muthootLoader;
  }
}
