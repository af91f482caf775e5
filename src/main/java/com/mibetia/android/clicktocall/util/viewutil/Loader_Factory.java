/*
 * Supplies fresh Loader objects via one shared factory held in a nested class, with get delegating
 * to newInstance.
 */
package com.mibetia.android.clicktocall.util.viewutil;

import dagger.internal.Factory;

public final class Loader_Factory implements Factory<Loader> {
  @Override
  public Loader get() {
    return newInstance();
  }

  public static Loader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Loader newInstance() {
    return new Loader();
  }

  /**
   * The JVM initialises this class on its first use, so the singleton is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final Loader_Factory INSTANCE = new Loader_Factory();
  }
}
