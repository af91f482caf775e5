/*
 * Holds two Dagger modules that register PerformanceDashBoardViewModel with Hilt's view-model
 * support. BindsModule adds the view model to a map of ViewModel bindings, keyed by its fully
 * qualified class name. KeyModule adds the same name string to a set of keys.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PerformanceDashBoardViewModel_HiltModules {
  private PerformanceDashBoardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule are the same literal; if either is renamed
     * alone, the set entry no longer matches this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardViewModel")
    public abstract ViewModel binds(PerformanceDashBoardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("OrphanedElement")
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardViewModel";
    }
  }
}
