/*
 * Sets the preferences and loader fields of a SurgicalStrikeAmountFragment from two Dagger
 * providers. The constructor or create stores the providers once. injectMembers then calls get()
 * on each provider and passes the result to the matching static setter, which assigns the
 * fragment's field directly. Because the setters are public and static, a caller can set one field
 * on its own without a provider.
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
public final class SurgicalStrikeAmountFragment_MembersInjector implements MembersInjector<SurgicalStrikeAmountFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public SurgicalStrikeAmountFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<SurgicalStrikeAmountFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new SurgicalStrikeAmountFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(SurgicalStrikeAmountFragment instance) {
    // get() runs at injection time, not when the injector is built, so the binding scope decides
    // whether the fragment receives a shared or a fresh instance. preferences is assigned before
    // loader.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(SurgicalStrikeAmountFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(SurgicalStrikeAmountFragment instance, Loader loader) {
    instance.loader = loader;
  }
}
