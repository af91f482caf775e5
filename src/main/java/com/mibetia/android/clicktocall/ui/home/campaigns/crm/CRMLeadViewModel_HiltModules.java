/*
 * Registers CRMLeadViewModel with Hilt. BindsModule maps the class-name string to the view model
 * in a Map<String, ViewModel>. KeyModule adds the same string to a Set<String>.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CRMLeadViewModel_HiltModules {
  private CRMLeadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadViewModel")
    public abstract ViewModel binds(CRMLeadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the multibound Set<String>, with no module instance needed.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadViewModel";
    }
  }
}
