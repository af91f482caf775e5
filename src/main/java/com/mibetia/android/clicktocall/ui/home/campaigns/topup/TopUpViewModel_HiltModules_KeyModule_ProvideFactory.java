/*
 * Serves KeyModule's view-model name string as a Dagger Factory. create hands back one shared
 * instance from a holder class. get() and the static provide() both return KeyModule.provide()
 * after a null check.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method ever returns null, so callers always get a non-null key.
    return Preconditions.checkNotNullFromProvides(TopUpViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded on the first call to create, so the JVM builds the single instance lazily and only
  // once.
  private static final class InstanceHolder {
    private static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
