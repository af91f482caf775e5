/*
 * Builds HomeActivityViewModel instances. get() fetches a HomeActivityRepository and an
 * AppUpdateRepository from the stored providers and passes them, in that order, to newInstance,
 * which calls the constructor. create() wraps the two providers.
 */
package com.mibetia.android.clicktocall.ui.home;

import com.mibetia.android.clicktocall.data.repository.AppUpdateRepository;
import com.mibetia.android.clicktocall.data.repository.HomeActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  // This provider is queried on every get(), so no repository is held between calls.
  private final Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public HomeActivityViewModel_Factory(
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.homeActivityRepositoryProvider = homeActivityRepositoryProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // The argument order must match the HomeActivityViewModel constructor: the home repository
    // comes first, then the update repository.
    return newInstance(homeActivityRepositoryProvider.get(), appUpdateRepositoryProvider.get());
  }

  public static HomeActivityViewModel_Factory create(
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new HomeActivityViewModel_Factory(homeActivityRepositoryProvider, appUpdateRepositoryProvider);
  }

  // Static, so a caller that already has both repositories can build the view model without
  // creating a factory.
  public static HomeActivityViewModel newInstance(HomeActivityRepository homeActivityRepository,
      AppUpdateRepository appUpdateRepository) {
    return new HomeActivityViewModel(homeActivityRepository, appUpdateRepository);
  }
}
