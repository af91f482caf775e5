/*
 * Registers TopUpViewModel with Hilt's view-model lookup. BindsModule places it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule contributes that same name to a set
 * of strings.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopUpViewModel_HiltModules {
  private TopUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel")
    public abstract ViewModel binds(TopUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel";
    }
  }
}
