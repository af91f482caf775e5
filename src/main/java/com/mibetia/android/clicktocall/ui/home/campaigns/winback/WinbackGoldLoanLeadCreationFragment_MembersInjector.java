/*
 * Sets the preferences and muthootloader fields of a WinbackGoldLoanLeadCreationFragment under
 * Dagger's MembersInjector contract. Unlike the other injectors in these campaigns, it has no
 * loader setter, and its only Loader goes into muthootloader. Each injectMembers call draws a new
 * value from both providers.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinbackGoldLoanLeadCreationFragment_MembersInjector implements MembersInjector<WinbackGoldLoanLeadCreationFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Supplies the Loader that ends up in the fragment's muthootloader field.
   */
  private final Provider<Loader> muthootloaderProvider;

  public WinbackGoldLoanLeadCreationFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<WinbackGoldLoanLeadCreationFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootloaderProvider) {
    return new WinbackGoldLoanLeadCreationFragment_MembersInjector(preferencesProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(WinbackGoldLoanLeadCreationFragment instance) {
    // Preferences are set first, then the Loader, and a provider that throws leaves the later
    // field unset.
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(WinbackGoldLoanLeadCreationFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootloader(WinbackGoldLoanLeadCreationFragment instance,
      Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
