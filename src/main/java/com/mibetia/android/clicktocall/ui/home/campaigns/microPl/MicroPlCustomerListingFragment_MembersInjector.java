/*
 * Fills three fields of a MicroPlCustomerListingFragment: the user preferences, a progress dialog
 * and a Loader. The providers are captured by create or the constructor and are not read until
 * injectMembers runs. injectMembers then takes one value from each provider and writes it through
 * the matching static setter. The setters assign the fields directly, so those fields cannot be
 * private.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroPlCustomerListingFragment_MembersInjector implements MembersInjector<MicroPlCustomerListingFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Despite its name, this provider supplies a CustomProgressDialog; the Loader comes from the
   * next provider.
   */
  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootloaderProvider;

  public MicroPlCustomerListingFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<MicroPlCustomerListingFragment> create(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    return new MicroPlCustomerListingFragment_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(MicroPlCustomerListingFragment instance) {
    // Order is preferences, then the dialog, then the Loader. Each provider's get is called once
    // per injection, so a later call may hand over different objects.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(MicroPlCustomerListingFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(MicroPlCustomerListingFragment instance,
      CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(MicroPlCustomerListingFragment instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
