/*
 * Fills three fields of a NcdInactiveBaseCustomerListingFragment: user preferences, a Loader and a
 * progress dialog. create and the constructor only store the providers. injectMembers later reads
 * each provider once and passes the value to a static setter that assigns the field directly.
 * Those setters can also be called on their own to set a single field, for example to give the
 * fragment a replacement dialog.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NcdInactiveBaseCustomerListingFragment_MembersInjector implements MembersInjector<NcdInactiveBaseCustomerListingFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> muthootLoaderProvider;

  /**
   * Supplies a CustomProgressDialog despite the name; the Loader type is provided separately by
   * the field above.
   */
  private final Provider<CustomProgressDialog> loaderProvider;

  public NcdInactiveBaseCustomerListingFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootLoaderProvider = muthootLoaderProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<NcdInactiveBaseCustomerListingFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    return new NcdInactiveBaseCustomerListingFragment_MembersInjector(preferencesProvider, muthootLoaderProvider, loaderProvider);
  }

  @Override
  public void injectMembers(NcdInactiveBaseCustomerListingFragment instance) {
    // Sets the preferences, then the Loader, then the dialog. The providers are asked each time,
    // so two injected fragments may get different objects.
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootLoader(instance, muthootLoaderProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(NcdInactiveBaseCustomerListingFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootLoader(NcdInactiveBaseCustomerListingFragment instance,
      Loader muthootLoader) {
    instance.muthootLoader = muthootLoader;
  }

  public static void injectLoader(NcdInactiveBaseCustomerListingFragment instance,
      CustomProgressDialog loader) {
    instance.loader = loader;
  }
}
