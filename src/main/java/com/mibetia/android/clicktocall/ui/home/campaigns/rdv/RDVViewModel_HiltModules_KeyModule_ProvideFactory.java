/*
 * Exposes KeyModule's RDVViewModel name string as a Dagger Factory. get delegates to provide,
 * which calls KeyModule.provide and fails if the result is null. create always returns one shared
 * factory.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RDVViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RDVViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RDVViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder class, so the shared factory is built lazily on the first call to create.
  private static final class InstanceHolder {
    private static final RDVViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RDVViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
