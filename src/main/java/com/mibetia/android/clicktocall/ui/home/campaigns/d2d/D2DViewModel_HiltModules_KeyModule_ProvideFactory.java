/*
 * Supplies the D2DViewModel key string through the Factory interface: create always returns the
 * single instance kept in the lazily loaded InstanceHolder class, and both get and the static
 * provide read KeyModule.provide, which checkNotNullFromProvides rejects with an exception if it
 * returns null.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class D2DViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static D2DViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(D2DViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final D2DViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new D2DViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
