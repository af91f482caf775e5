/*
 * Builds D2DViewModel instances for the dependency graph: create wraps a Provider of
 * D2DRepository, and each get call pulls a repository from that Provider and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d;

import com.mibetia.android.clicktocall.data.repository.D2DRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class D2DViewModel_Factory implements Factory<D2DViewModel> {
  private final Provider<D2DRepository> d2dRepositoryProvider;

  public D2DViewModel_Factory(Provider<D2DRepository> d2dRepositoryProvider) {
    this.d2dRepositoryProvider = d2dRepositoryProvider;
  }

  @Override
  public D2DViewModel get() {
    return newInstance(d2dRepositoryProvider.get());
  }

  public static D2DViewModel_Factory create(Provider<D2DRepository> d2dRepositoryProvider) {
    return new D2DViewModel_Factory(d2dRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, so no Provider lookup is made.
   */
  public static D2DViewModel newInstance(D2DRepository d2dRepository) {
    return new D2DViewModel(d2dRepository);
  }
}
