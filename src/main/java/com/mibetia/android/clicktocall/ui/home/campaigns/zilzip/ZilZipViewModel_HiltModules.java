/*
 * Registers ZilZipViewModel with Hilt through two Dagger modules. BindsModule puts it into a map
 * of ViewModel keyed by its full class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZilZipViewModel_HiltModules {
  private ZilZipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipViewModel")
    public abstract ViewModel binds(ZilZipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds above, so that the name in the set matches a key in
      // the map.
      return "com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipViewModel";
    }
  }
}
