/*
 * Fills the preferences and loader fields of a BigLoansAmountFragment from two providers fixed at
 * construction. injectMembers takes one value from each provider, UserPreferences first and then
 * Loader. It hands each value to a static setter that assigns the field directly. The setters can
 * also be called on their own with ready values.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BigLoansAmountFragment_MembersInjector implements MembersInjector<BigLoansAmountFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  // Unlike the listing injectors, loaderProvider here supplies the Loader type, not a
  // CustomProgressDialog.
  private final Provider<Loader> loaderProvider;

  public BigLoansAmountFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BigLoansAmountFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new BigLoansAmountFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(BigLoansAmountFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(BigLoansAmountFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(BigLoansAmountFragment instance, Loader loader) {
    instance.loader = loader;
  }
}
