/*
 * Exposes the RenewalViewModel key string as a Dagger Factory. get() and the static provide both
 * call KeyModule.provide and send the result through Preconditions.checkNotNullFromProvides, which
 * throws if it is null. create hands back a single shared instance kept in a nested holder class.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenewalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A provider method returning null would break the set binding, so it fails here at once.
    return Preconditions.checkNotNullFromProvides(RenewalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this class on first access, giving a lazy, thread-safe singleton with no
   * locking.
   */
  private static final class InstanceHolder {
    private static final RenewalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
