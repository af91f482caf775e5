/*
 * Sets the preferences and loader fields of a TopUpBucketFragment from two Dagger providers. The
 * constructor or create stores them. injectMembers pulls a value from each provider with get() and
 * passes it to the static setter for that field, which assigns it directly.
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
public final class TopUpBucketFragment_MembersInjector implements MembersInjector<TopUpBucketFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public TopUpBucketFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<TopUpBucketFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new TopUpBucketFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(TopUpBucketFragment instance) {
    // Each get() happens at injection time, so the provider's scope decides whether the fragment
    // shares these instances. preferences is assigned first.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(TopUpBucketFragment instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(TopUpBucketFragment instance, Loader loader) {
    // Direct assignment; the fragment's loader field must be reachable from this class in the same
    // package.
    instance.loader = loader;
  }
}
