/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance,
 * held in a nested class so it is built on first use. provide() rejects a null result through
 * Preconditions.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WinbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WinbackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WinbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
