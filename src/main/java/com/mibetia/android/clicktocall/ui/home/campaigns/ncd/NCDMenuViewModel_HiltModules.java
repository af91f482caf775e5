/*
 * Registers NCDMenuViewModel with Hilt through two Dagger modules. BindsModule maps the view
 * model's fully qualified class name to it as a ViewModel. KeyModule adds the same name to a set
 * of strings.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NCDMenuViewModel_HiltModules {
  private NCDMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuViewModel")
    public abstract ViewModel binds(NCDMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds character for character, so the set entry and the map
      // entry refer to the same class.
      return "com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuViewModel";
    }
  }
}
