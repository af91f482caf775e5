/*
 * Registers FocusViewModel with Hilt's ViewModel support: BindsModule places the view model into
 * the ViewModel map under its fully qualified class name, and KeyModule contributes that same name
 * to the set of string keys.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FocusViewModel_HiltModules {
  private FocusViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusViewModel")
    public abstract ViewModel binds(FocusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on BindsModule.binds, so the key set and the binding map refer to
      // the same view model.
      return "com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusViewModel";
    }
  }
}
