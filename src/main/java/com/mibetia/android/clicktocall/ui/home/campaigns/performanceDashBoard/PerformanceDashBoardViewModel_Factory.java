/*
 * Builds PerformanceDashBoardViewModel instances for Dagger, taking the repository from a provider
 * on every get() call. create wraps a provider in a new factory, get resolves the repository and
 * delegates to newInstance, and newInstance is the only place that calls the view model's
 * constructor.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard;

import com.mibetia.android.clicktocall.data.repository.PerformanceDashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceDashBoardViewModel_Factory implements Factory<PerformanceDashBoardViewModel> {
  private final Provider<PerformanceDashboardRepository> performanceDashboardRepositoryProvider;

  public PerformanceDashBoardViewModel_Factory(
      Provider<PerformanceDashboardRepository> performanceDashboardRepositoryProvider) {
    this.performanceDashboardRepositoryProvider = performanceDashboardRepositoryProvider;
  }

  @Override
  public PerformanceDashBoardViewModel get() {
    // A new view model is built on every call; any caching happens in Hilt's view-model store, not
    // here.
    return newInstance(performanceDashboardRepositoryProvider.get());
  }

  public static PerformanceDashBoardViewModel_Factory create(
      Provider<PerformanceDashboardRepository> performanceDashboardRepositoryProvider) {
    return new PerformanceDashBoardViewModel_Factory(performanceDashboardRepositoryProvider);
  }

  // Static, so code that already holds a repository can build the view model without a provider.
  public static PerformanceDashBoardViewModel newInstance(
      PerformanceDashboardRepository performanceDashboardRepository) {
    return new PerformanceDashBoardViewModel(performanceDashboardRepository);
  }
}
