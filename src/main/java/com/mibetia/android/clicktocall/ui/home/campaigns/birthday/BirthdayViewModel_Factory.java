/*
 * Creates BirthdayViewModel instances. get() fetches a BirthdayRepository from the stored provider
 * and passes it to newInstance, which calls the constructor. create() only wraps the provider.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.birthday;

import com.mibetia.android.clicktocall.data.repository.BirthdayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BirthdayViewModel_Factory implements Factory<BirthdayViewModel> {
  private final Provider<BirthdayRepository> birthdayRepositoryProvider;

  public BirthdayViewModel_Factory(Provider<BirthdayRepository> birthdayRepositoryProvider) {
    this.birthdayRepositoryProvider = birthdayRepositoryProvider;
  }

  @Override
  public BirthdayViewModel get() {
    // Nothing is cached, so each get() builds a new view model.
    return newInstance(birthdayRepositoryProvider.get());
  }

  public static BirthdayViewModel_Factory create(
      Provider<BirthdayRepository> birthdayRepositoryProvider) {
    return new BirthdayViewModel_Factory(birthdayRepositoryProvider);
  }

  // Lets a caller that already has a repository build the view model without a provider.
  public static BirthdayViewModel newInstance(BirthdayRepository birthdayRepository) {
    return new BirthdayViewModel(birthdayRepository);
  }
}
