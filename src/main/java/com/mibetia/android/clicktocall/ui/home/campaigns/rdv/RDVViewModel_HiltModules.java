/*
 * Registers RDVViewModel with Hilt through two modules. BindsModule puts the view model into a
 * ViewModel map, keyed by its fully qualified class name. KeyModule contributes that same name to
 * a set of strings.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RDVViewModel_HiltModules {
  private RDVViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to KeyModule's string so that the two entries refer to the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVViewModel")
    public abstract ViewModel binds(RDVViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("OrphanedElement")
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVViewModel";
    }
  }
}
