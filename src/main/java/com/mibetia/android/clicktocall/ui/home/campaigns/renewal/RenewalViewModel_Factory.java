/*
 * Creates RenewalViewModel objects for Dagger. get() takes a RenewalRepository from the stored
 * Provider and passes it to newInstance, which calls the constructor. Every get() call builds a
 * new view model, while the repository may be shared or fresh depending on how its Provider is
 * scoped.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal;

import com.mibetia.android.clicktocall.data.repository.RenewalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalViewModel_Factory implements Factory<RenewalViewModel> {
  private final Provider<RenewalRepository> renewalRepositoryProvider;

  public RenewalViewModel_Factory(Provider<RenewalRepository> renewalRepositoryProvider) {
    this.renewalRepositoryProvider = renewalRepositoryProvider;
  }

  @Override
  public RenewalViewModel get() {
    return newInstance(renewalRepositoryProvider.get());
  }

  /**
   * Only stores the Provider; no repository is requested until get() runs.
   */
  public static RenewalViewModel_Factory create(
      Provider<RenewalRepository> renewalRepositoryProvider) {
    return new RenewalViewModel_Factory(renewalRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a Provider.
   */
  public static RenewalViewModel newInstance(RenewalRepository renewalRepository) {
    return new RenewalViewModel(renewalRepository);
  }
}
