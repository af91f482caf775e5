/*
 * Makes KeyModule's ReferralLeadsViewModel name available as a Dagger Factory. Both get and
 * provide call KeyModule.provide and fail on a null result. create returns one shared factory.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReferralLeadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralLeadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferralLeadsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the shared factory until create first loads it.
  private static final class InstanceHolder {
    private static final ReferralLeadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralLeadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
