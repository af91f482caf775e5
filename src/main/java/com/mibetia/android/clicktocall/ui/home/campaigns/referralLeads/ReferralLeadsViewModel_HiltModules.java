/*
 * Registers ReferralLeadsViewModel with Hilt's view-model support through two modules. BindsModule
 * places the view model in a ViewModel map, keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of key strings.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralLeadsViewModel_HiltModules {
  private ReferralLeadsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule are the same literal; changing one without the other
     * breaks the match between the set and the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsViewModel")
    public abstract ViewModel binds(ReferralLeadsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("OrphanedElement")
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsViewModel";
    }
  }
}
