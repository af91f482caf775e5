/*
 * Registers HomeLoanViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel keyed by the class's full name. KeyModule
 * adds that same name to a set of strings, so the set entry names the map key. The private
 * constructors stop the holder and modules from being instantiated.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.homeloan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeLoanViewModel_HiltModules {
  private HomeLoanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanViewModel")
    public abstract ViewModel binds(HomeLoanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanViewModel";
    }
  }
}
