/*
 * Fills two fields of a NcdCampaignStatusFragment, the user preferences and a Loader; unlike the
 * listing injectors, it sets no progress dialog. The providers are kept from construction.
 * injectMembers reads each one once and writes the value through the static setters, which assign
 * the fields directly.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NcdCampaignStatusFragment_MembersInjector implements MembersInjector<NcdCampaignStatusFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> muthootLoaderProvider;

  public NcdCampaignStatusFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> muthootLoaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootLoaderProvider = muthootLoaderProvider;
  }

  public static MembersInjector<NcdCampaignStatusFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider) {
    return new NcdCampaignStatusFragment_MembersInjector(preferencesProvider, muthootLoaderProvider);
  }

  @Override
  public void injectMembers(NcdCampaignStatusFragment instance) {
    // Preferences are set first, then the Loader. A new get call runs for every injection.
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootLoader(instance, muthootLoaderProvider.get());
  }

  public static void injectPreferences(NcdCampaignStatusFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootLoader(NcdCampaignStatusFragment instance, Loader muthootLoader) {
    instance.muthootLoader = muthootLoader;
  }
}
