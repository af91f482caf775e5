/*
 * Supplies the FocusWinbackViewModel key string through the Factory interface: create always hands
 * back the single instance in the lazily initialised InstanceHolder class, while get and the
 * static provide both call KeyModule.provide and pass the result through checkNotNullFromProvides,
 * which throws if it is null.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusWinbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FocusWinbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FocusWinbackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FocusWinbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FocusWinbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
