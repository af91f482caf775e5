/*
 * Sets the preferences and loader fields of a ProductInterestedCustomersFragment from two Dagger
 * providers. The constructor or create keeps the providers. injectMembers requests one value from
 * each with get() and passes it through the matching public static setter, which writes the field
 * directly.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductInterestedCustomersFragment_MembersInjector implements MembersInjector<ProductInterestedCustomersFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public ProductInterestedCustomersFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ProductInterestedCustomersFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new ProductInterestedCustomersFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(ProductInterestedCustomersFragment instance) {
    // Values are obtained only when injection runs, not when the injector is created. Fields are
    // set in provider order, preferences first.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(ProductInterestedCustomersFragment instance,
      UserPreferences preferences) {
    // The static setter lets a caller assign this one dependency without going through a provider.
    instance.preferences = preferences;
  }

  public static void injectLoader(ProductInterestedCustomersFragment instance, Loader loader) {
    instance.loader = loader;
  }
}
