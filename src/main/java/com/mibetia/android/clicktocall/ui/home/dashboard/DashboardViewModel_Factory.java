/*
 * Builds DashboardViewModel instances from a DashBoardRepository provider. Each get call fetches a
 * repository and passes it to newInstance, which runs the constructor. create wraps the provider
 * in a new factory on every call, and no instance is cached here.
 */
package com.mibetia.android.clicktocall.ui.home.dashboard;

import com.mibetia.android.clicktocall.data.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public DashboardViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(dashBoardRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DashboardViewModel_Factory(dashBoardRepositoryProvider);
  }

  /**
   * Constructs the view model from an already obtained repository, without going through a
   * provider.
   */
  public static DashboardViewModel newInstance(DashBoardRepository dashBoardRepository) {
    return new DashboardViewModel(dashBoardRepository);
  }
}
