/*
 * Registers HomeActivityViewModel with Hilt through two modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its class-name string. KeyModule adds the same string to a set
 * of keys.
 */
package com.mibetia.android.clicktocall.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeActivityViewModel_HiltModules {
  private HomeActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match the one returned by KeyModule.provide exactly; otherwise the map
     * entry and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel")
    public abstract ViewModel binds(HomeActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to a multibound Set<String>.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel";
    }
  }
}
