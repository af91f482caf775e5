/*
 * Serves the string from HomeLoanViewModel_HiltModules.KeyModule.provide as a Dagger Factory. The
 * factory holds no state, so create returns one shared instance, built by the JVM when
 * InstanceHolder is first loaded. provide passes the module's result through
 * checkNotNullFromProvides, which throws if that method returns null.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.homeloan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeLoanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeLoanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeLoanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
