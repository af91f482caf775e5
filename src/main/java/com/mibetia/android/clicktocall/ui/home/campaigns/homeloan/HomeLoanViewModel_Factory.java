/*
 * Builds HomeLoanViewModel instances for the injection graph. get() asks the held
 * HomeLoanRepository provider for a repository on every call and passes it to newInstance, which
 * just calls the view model's constructor. create wraps a provider in a new factory. Callers that
 * already hold a repository can use newInstance directly.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.homeloan;

import com.mibetia.android.clicktocall.data.repository.HomeLoanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeLoanViewModel_Factory implements Factory<HomeLoanViewModel> {
  private final Provider<HomeLoanRepository> userRepositoryProvider;

  public HomeLoanViewModel_Factory(Provider<HomeLoanRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeLoanViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static HomeLoanViewModel_Factory create(
      Provider<HomeLoanRepository> userRepositoryProvider) {
    return new HomeLoanViewModel_Factory(userRepositoryProvider);
  }

  public static HomeLoanViewModel newInstance(HomeLoanRepository userRepository) {
    return new HomeLoanViewModel(userRepository);
  }
}
