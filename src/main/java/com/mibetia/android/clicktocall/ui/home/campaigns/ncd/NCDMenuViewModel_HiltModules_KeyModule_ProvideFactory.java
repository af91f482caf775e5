/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the class-name string after a non-null check. create always returns one shared instance, which
 * InstanceHolder builds when that holder class is first loaded.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NCDMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NCDMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NCDMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NCDMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NCDMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
