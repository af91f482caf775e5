/*
 * Registers DashboardViewModel with Hilt's ViewModel lookup through two modules. BindsModule adds
 * the view model to a String-keyed map of ViewModel bindings. KeyModule adds the same fully
 * qualified class name to a set of keys.
 */
package com.mibetia.android.clicktocall.ui.home.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey above so the key set and the map refer to
      // the same entry.
      return "com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel";
    }
  }
}
