/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance,
 * held in a nested class so it is built on first use. provide() rejects a null result through
 * Preconditions.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZilZipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZilZipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ZilZipViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ZilZipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZilZipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
