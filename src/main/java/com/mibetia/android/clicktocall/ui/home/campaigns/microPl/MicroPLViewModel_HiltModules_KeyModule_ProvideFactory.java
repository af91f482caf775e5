/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the module's class-name string after checking that it is not null. create returns the single
 * shared instance held in InstanceHolder, which the JVM creates only when that holder class is
 * first used.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroPLViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MicroPLViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MicroPLViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MicroPLViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroPLViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
