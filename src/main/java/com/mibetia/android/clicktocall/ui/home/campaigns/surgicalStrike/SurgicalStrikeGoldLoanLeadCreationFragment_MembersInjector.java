/*
 * Sets the preferences field and a Loader-typed field of a
 * SurgicalStrikeGoldLoanLeadCreationFragment from two Dagger providers. The constructor or create
 * keeps both providers. injectMembers pulls one value from each with get() and hands it to the
 * static setter for that field, which assigns it directly on the instance.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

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
public final class SurgicalStrikeGoldLoanLeadCreationFragment_MembersInjector implements MembersInjector<SurgicalStrikeGoldLoanLeadCreationFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  // Supplies the fragment's only Loader dependency. This injector has no CustomProgressDialog
  // provider.
  private final Provider<Loader> muthootLoaderProvider;

  public SurgicalStrikeGoldLoanLeadCreationFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootLoaderProvider = muthootLoaderProvider;
  }

  public static MembersInjector<SurgicalStrikeGoldLoanLeadCreationFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider) {
    return new SurgicalStrikeGoldLoanLeadCreationFragment_MembersInjector(preferencesProvider, muthootLoaderProvider);
  }

  @Override
  public void injectMembers(SurgicalStrikeGoldLoanLeadCreationFragment instance) {
    // Values are fetched when injection happens rather than when the injector is built, so each
    // injection gets whatever the provider's binding yields at that moment. preferences is set
    // first.
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootLoader(instance, muthootLoaderProvider.get());
  }

  public static void injectPreferences(SurgicalStrikeGoldLoanLeadCreationFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootLoader(SurgicalStrikeGoldLoanLeadCreationFragment instance,
      Loader muthootLoader) {
    // A direct field write, so the fragment's field must be visible from this class in the same
    // package.
    instance.muthootLoader = muthootLoader;
  }
}
