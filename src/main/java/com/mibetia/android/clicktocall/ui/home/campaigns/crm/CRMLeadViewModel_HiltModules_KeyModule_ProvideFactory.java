/*
 * Exposes CRMLeadViewModel_HiltModules.KeyModule.provide() as a Factory<String>. The factory holds
 * no state, so create() hands out a single shared instance.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMLeadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CRMLeadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises the holder once, on first access, so concurrent callers all get the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null key; the string literal returned by the module method is never null.
    return Preconditions.checkNotNullFromProvides(CRMLeadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CRMLeadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CRMLeadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
