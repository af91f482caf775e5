/*
 * Registers RenewalOfferViewModel for Hilt's view-model lookup under its fully qualified class
 * name. BindsModule adds the instance to a ViewModel map keyed by that name, and KeyModule adds
 * the same name to a set of strings. The name appears as plain text in both modules, so moving or
 * renaming the class means editing both.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenewalOfferViewModel_HiltModules {
  /**
   * Private because the outer class only groups the two nested modules.
   */
  private RenewalOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the view model's own injectable constructor and stores it in the map under the
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.RenewalOfferViewModel")
    public abstract ViewModel binds(RenewalOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match BindsModule's StringKey exactly, including the renewalOfferAuction package
      // segment.
      return "com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.RenewalOfferViewModel";
    }
  }
}
