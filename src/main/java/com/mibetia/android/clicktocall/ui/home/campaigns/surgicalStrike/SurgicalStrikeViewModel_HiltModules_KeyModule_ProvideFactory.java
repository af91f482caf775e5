/*
 * Exposes KeyModule's view-model name string as a Dagger Factory. create returns one shared
 * instance held in a nested holder class. Both get() and the static provide() return
 * KeyModule.provide() after a null check.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurgicalStrikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurgicalStrikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a non-null string
    // is guaranteed to callers.
    return Preconditions.checkNotNullFromProvides(SurgicalStrikeViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only on the first call to create. The JVM's
  // class-initialisation rules then build the single instance lazily and exactly once, even across
  // threads.
  private static final class InstanceHolder {
    private static final SurgicalStrikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurgicalStrikeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
