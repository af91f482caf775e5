/*
 * Exposes the RenewalOfferViewModel key string as a Dagger Factory. get() and the static provide
 * both call KeyModule.provide and check the result with Preconditions.checkNotNullFromProvides,
 * which throws on null. create always returns the same instance, which a nested holder class
 * builds on first access.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewalOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenewalOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the provider method ever returns null, rather than letting a null enter
    // the key set.
    return Preconditions.checkNotNullFromProvides(RenewalOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder only when create first touches it, so the singleton is built lazily
   * and thread-safely without locks.
   */
  private static final class InstanceHolder {
    private static final RenewalOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewalOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
