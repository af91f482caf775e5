/*
 * Fills three fields of a CRMLeadCampaign: preferences, a Loader, and a CustomProgressDialog.
 * injectMembers gets one value from each stored provider and passes it to the matching static
 * inject method. Each inject method is a single field assignment, so callers can also set one
 * field on its own.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMLeadCampaign_MembersInjector implements MembersInjector<CRMLeadCampaign> {
  private final Provider<UserPreferences> preferencesProvider;

  // Supplies the Loader-typed field. The constructor and create() take the providers in the order
  // preferences, Loader, CustomProgressDialog.
  private final Provider<Loader> muthootLoaderProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  public CRMLeadCampaign_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> muthootLoaderProvider, Provider<CustomProgressDialog> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootLoaderProvider = muthootLoaderProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<CRMLeadCampaign> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    return new CRMLeadCampaign_MembersInjector(preferencesProvider, muthootLoaderProvider, loaderProvider);
  }

  @Override
  public void injectMembers(CRMLeadCampaign instance) {
    // The order here is preferences, then Loader, then dialog. This differs from
    // BirthdayCustomerListing's injector, where the dialog comes before the Loader.
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootLoader(instance, muthootLoaderProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(CRMLeadCampaign instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootLoader(CRMLeadCampaign instance, Loader muthootLoader) {
    // A plain write to a non-private field; it replaces any earlier value.
    instance.muthootLoader = muthootLoader;
  }

  public static void injectLoader(CRMLeadCampaign instance, CustomProgressDialog loader) {
    // The loader field receives a CustomProgressDialog, not a Loader.
    instance.loader = loader;
  }
}
