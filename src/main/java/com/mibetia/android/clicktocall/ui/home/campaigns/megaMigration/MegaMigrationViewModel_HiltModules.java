/*
 * Registers MegaMigrationViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model into a map of ViewModel keyed by its full class name. KeyModule
 * contributes that same name to a set of strings, so both entries carry identical text. The
 * private constructors stop the holder and modules from being instantiated.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MegaMigrationViewModel_HiltModules {
  private MegaMigrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.MegaMigrationViewModel")
    public abstract ViewModel binds(MegaMigrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.MegaMigrationViewModel";
    }
  }
}
