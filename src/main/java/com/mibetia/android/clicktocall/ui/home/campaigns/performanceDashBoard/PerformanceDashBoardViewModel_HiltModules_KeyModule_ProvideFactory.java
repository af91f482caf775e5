/*
 * Supplies KeyModule's class-name string through Dagger's Factory interface. get and provide both
 * call KeyModule.provide and pass the result through a check that fails on null. create returns
 * one shared factory.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PerformanceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PerformanceDashBoardViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared instance until create first touches it, because
  // the JVM initialises classes lazily.
  private static final class InstanceHolder {
    private static final PerformanceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
