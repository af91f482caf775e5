/*
 * Supplies the FocusViewModel key string as a Factory: create always returns the one instance held
 * by the lazily loaded InstanceHolder, and get and the static provide both read KeyModule.provide,
 * with checkNotNullFromProvides throwing if that returns null.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FocusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FocusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FocusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FocusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
