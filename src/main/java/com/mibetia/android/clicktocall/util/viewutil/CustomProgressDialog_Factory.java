/*
 * Creates CustomProgressDialog instances bound to a Context from a provider. create makes a new
 * factory around the given provider. Each get asks that provider for a Context and passes it to
 * newInstance, so every call yields a separate dialog.
 */
package com.mibetia.android.clicktocall.util.viewutil;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomProgressDialog_Factory implements Factory<CustomProgressDialog> {
  private final Provider<Context> contextProvider;

  public CustomProgressDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomProgressDialog get() {
    return newInstance(contextProvider.get());
  }

  public static CustomProgressDialog_Factory create(Provider<Context> contextProvider) {
    return new CustomProgressDialog_Factory(contextProvider);
  }

  public static CustomProgressDialog newInstance(Context context) {
    return new CustomProgressDialog(context);
  }
}
