/*
 * Sets the preferences and loader fields of a PersonalLoanInterestedFragment from two Dagger
 * providers. The providers are stored by the constructor or create. injectMembers calls get() on
 * each and passes the value to the static setter for that field, which assigns it straight onto
 * the fragment.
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
public final class PersonalLoanInterestedFragment_MembersInjector implements MembersInjector<PersonalLoanInterestedFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public PersonalLoanInterestedFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<PersonalLoanInterestedFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new PersonalLoanInterestedFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(PersonalLoanInterestedFragment instance) {
    // Both providers are queried here, at injection time, so the binding scope decides whether
    // instances are shared. preferences is assigned before loader.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(PersonalLoanInterestedFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(PersonalLoanInterestedFragment instance, Loader loader) {
    // A plain field write; the fragment's loader field must be non-private and of type Loader.
    instance.loader = loader;
  }
}
