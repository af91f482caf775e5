/*
 * Registers SurgicalStrikeViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurgicalStrikeViewModel_HiltModules {
  private SurgicalStrikeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeViewModel")
    public abstract ViewModel binds(SurgicalStrikeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeViewModel";
    }
  }
}
