/*
 * Supplies new Validator objects through one shared factory. create returns the holder's single
 * factory, while get and newInstance construct a fresh Validator on each call.
 */
package com.mibetia.android.clicktocall.util;

import dagger.internal.Factory;

public final class Validator_Factory implements Factory<Validator> {
  @Override
  public Validator get() {
    return newInstance();
  }

  public static Validator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Validator newInstance() {
    return new Validator();
  }

  private static final class InstanceHolder {
    private static final Validator_Factory INSTANCE = new Validator_Factory();
  }
}
