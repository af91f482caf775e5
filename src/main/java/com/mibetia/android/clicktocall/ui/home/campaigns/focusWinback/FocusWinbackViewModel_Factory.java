/*
 * Builds FocusWinbackViewModel instances for the dependency graph: create wraps a Provider of
 * FocusWinbackRepository, and every get call fetches a repository from it and hands it to
 * newInstance, which invokes the view model's constructor. The Provider is queried once per get
 * call, so what each view model receives depends on how that Provider is bound.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback;

import com.mibetia.android.clicktocall.data.repository.FocusWinbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusWinbackViewModel_Factory implements Factory<FocusWinbackViewModel> {
  private final Provider<FocusWinbackRepository> focWinRepositoryProvider;

  public FocusWinbackViewModel_Factory(
      Provider<FocusWinbackRepository> focWinRepositoryProvider) {
    this.focWinRepositoryProvider = focWinRepositoryProvider;
  }

  @Override
  public FocusWinbackViewModel get() {
    return newInstance(focWinRepositoryProvider.get());
  }

  public static FocusWinbackViewModel_Factory create(
      Provider<FocusWinbackRepository> focWinRepositoryProvider) {
    return new FocusWinbackViewModel_Factory(focWinRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository, skipping the Provider.
   */
  public static FocusWinbackViewModel newInstance(FocusWinbackRepository focWinRepository) {
    return new FocusWinbackViewModel(focWinRepository);
  }
}
