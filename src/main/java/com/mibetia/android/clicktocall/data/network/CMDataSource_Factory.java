/*
 * Supplies CMDataSource objects to Dagger: create() returns one shared factory, while each get()
 * or newInstance() call constructs a new CMDataSource.
 */
package com.mibetia.android.clicktocall.data.network;

import dagger.internal.Factory;

public final class CMDataSource_Factory implements Factory<CMDataSource> {
  @Override
  public CMDataSource get() {
    return newInstance();
  }

  public static CMDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CMDataSource newInstance() {
    return new CMDataSource();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CMDataSource_Factory INSTANCE = new CMDataSource_Factory();
  }
}
