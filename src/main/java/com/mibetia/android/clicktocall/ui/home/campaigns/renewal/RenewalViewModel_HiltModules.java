/*
 * Registers RenewalViewModel for Hilt's view-model lookup under its fully qualified class name.
 * BindsModule puts the instance into a map of ViewModel keyed by that name, and KeyModule adds the
 * same name to a set of strings. Both modules spell out the class name as text, so renaming or
 * moving RenewalViewModel means updating both strings.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenewalViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a holder for the two nested modules.
   */
  private RenewalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: Dagger reuses RenewalViewModel's own injectable constructor and
     * adds it to the map under the given key.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel")
    public abstract ViewModel binds(RenewalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey value in BindsModule character for character.
      return "com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel";
    }
  }
}
