/*
 * Builds WinbackViewModel instances for Dagger by pulling a WinbackRepository from the held
 * provider and passing it to the constructor. get() does this on every call, so each call yields a
 * new view model. newInstance serves callers that already have a repository.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback;

import com.mibetia.android.clicktocall.data.repository.WinbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinbackViewModel_Factory implements Factory<WinbackViewModel> {
  private final Provider<WinbackRepository> winBackRepositoryProvider;

  public WinbackViewModel_Factory(Provider<WinbackRepository> winBackRepositoryProvider) {
    this.winBackRepositoryProvider = winBackRepositoryProvider;
  }

  @Override
  public WinbackViewModel get() {
    return newInstance(winBackRepositoryProvider.get());
  }

  public static WinbackViewModel_Factory create(
      Provider<WinbackRepository> winBackRepositoryProvider) {
    return new WinbackViewModel_Factory(winBackRepositoryProvider);
  }

  public static WinbackViewModel newInstance(WinbackRepository winBackRepository) {
    return new WinbackViewModel(winBackRepository);
  }
}
