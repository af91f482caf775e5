/*
 * Sets a DashBoardFragment's preferences and muthootloader fields from two providers. The
 * constructor or create stores the providers. injectMembers takes one value from each provider and
 * hands it to a static setter. The setters can also be called directly with ready values.
 */
package com.mibetia.android.clicktocall.ui.home.dashboard;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardFragment_MembersInjector implements MembersInjector<DashBoardFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> muthootloaderProvider;

  public DashBoardFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<DashBoardFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootloaderProvider) {
    return new DashBoardFragment_MembersInjector(preferencesProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(DashBoardFragment instance) {
    // Each injectMembers call invokes get on both providers, so the providers' scoping decides
    // whether the fragment receives shared or fresh objects.
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must not be private.
   */
  public static void injectPreferences(DashBoardFragment instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootloader(DashBoardFragment instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
