/*
 * Registers D2DViewModel with Hilt's ViewModel support through two modules: BindsModule places the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of string keys.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class D2DViewModel_HiltModules {
  private D2DViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.d2d.D2DViewModel")
    public abstract ViewModel binds(D2DViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey on BindsModule.binds, so the set entry and the map entry
      // name the same view model.
      return "com.mibetia.android.clicktocall.ui.home.campaigns.d2d.D2DViewModel";
    }
  }
}
