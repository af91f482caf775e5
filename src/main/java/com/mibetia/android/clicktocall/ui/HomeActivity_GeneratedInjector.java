/*
 * Declares the method a Hilt component implements so it can inject a HomeActivity's fields.
 */
package com.mibetia.android.clicktocall.ui;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
