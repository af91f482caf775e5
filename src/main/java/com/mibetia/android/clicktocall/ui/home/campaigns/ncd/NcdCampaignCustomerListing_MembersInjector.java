/*
 * Fills three fields of a NcdCampaignCustomerListing: user preferences, a Loader and a progress
 * dialog. The providers are stored by create or the constructor and are only read inside
 * injectMembers. injectMembers takes one value from each provider per call and assigns it through
 * a static setter. The setters write the fields directly, so those fields must be reachable from
 * this package.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NcdCampaignCustomerListing_MembersInjector implements MembersInjector<NcdCampaignCustomerListing> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> muthootLoaderProvider;

  /**
   * Named loader but supplies a CustomProgressDialog; the Loader type comes from the provider
   * above.
   */
  private final Provider<CustomProgressDialog> loaderProvider;

  public NcdCampaignCustomerListing_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootLoaderProvider = muthootLoaderProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<NcdCampaignCustomerListing> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    return new NcdCampaignCustomerListing_MembersInjector(preferencesProvider, muthootLoaderProvider, loaderProvider);
  }

  @Override
  public void injectMembers(NcdCampaignCustomerListing instance) {
    // Here the Loader is set before the dialog, the reverse of the MicroPl listing's injector.
    // Each provider is asked once per call.
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootLoader(instance, muthootLoaderProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(NcdCampaignCustomerListing instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootLoader(NcdCampaignCustomerListing instance,
      Loader muthootLoader) {
    instance.muthootLoader = muthootLoader;
  }

  public static void injectLoader(NcdCampaignCustomerListing instance,
      CustomProgressDialog loader) {
    instance.loader = loader;
  }
}
