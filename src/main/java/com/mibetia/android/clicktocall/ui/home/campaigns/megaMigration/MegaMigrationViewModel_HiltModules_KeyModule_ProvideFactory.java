/*
 * Exposes the string from MegaMigrationViewModel_HiltModules.KeyModule.provide as a stateless
 * Dagger Factory. create always returns the single instance held by InstanceHolder, which the JVM
 * builds when that class first loads. get and provide both route through checkNotNullFromProvides,
 * which throws if the module method ever returns null.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MegaMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MegaMigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MegaMigrationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MegaMigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MegaMigrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
