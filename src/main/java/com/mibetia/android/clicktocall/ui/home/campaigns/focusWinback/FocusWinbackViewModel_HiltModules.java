/*
 * Registers FocusWinbackViewModel with Hilt's ViewModel support through two modules: BindsModule
 * puts the view model into the ViewModel map keyed by its fully qualified class name, and
 * KeyModule adds that identical name to the string key set.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FocusWinbackViewModel_HiltModules {
  private FocusWinbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel")
    public abstract ViewModel binds(FocusWinbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equal to the StringKey on BindsModule.binds, so both bindings name the same view model.
      return "com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel";
    }
  }
}
