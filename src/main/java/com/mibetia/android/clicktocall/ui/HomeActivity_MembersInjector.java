/*
 * Fills a HomeActivity's preferences field. injectMembers asks the provider for a UserPreferences
 * and passes it to the static injectPreferences, which does the assignment. Callers can also use
 * injectPreferences alone when they already hold the value.
 */
package com.mibetia.android.clicktocall.ui;

import com.mibetia.android.clicktocall.data.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserPreferences> preferencesProvider;

  public HomeActivity_MembersInjector(Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<UserPreferences> preferencesProvider) {
    return new HomeActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is asked once for each injectMembers call, so injecting the same activity twice
    // can assign a different UserPreferences instance, depending on the provider's scope.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(HomeActivity instance, UserPreferences preferences) {
    // This is a plain field write, so the field must not be private, and any earlier value is
    // overwritten.
    instance.preferences = preferences;
  }
}
