/*
 * Supplies RemoteDataSource objects to Dagger: create() always returns the same factory, but each
 * get() or newInstance() call constructs a new RemoteDataSource.
 */
package com.mibetia.android.clicktocall.data.network;

import dagger.internal.Factory;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  @Override
  public RemoteDataSource get() {
    return newInstance();
  }

  public static RemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteDataSource newInstance() {
    return new RemoteDataSource();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RemoteDataSource_Factory INSTANCE = new RemoteDataSource_Factory();
  }
}
