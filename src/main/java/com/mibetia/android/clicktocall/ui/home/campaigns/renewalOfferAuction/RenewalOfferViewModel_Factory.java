/*
 * Creates RenewalOfferViewModel objects for Dagger. get() pulls a RenewalOfferRepository from the
 * stored Provider and passes it to newInstance, which calls the constructor. Each get() call
 * returns a new view model. create only wraps the Provider, so no repository is requested until
 * get() runs.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction;

import com.mibetia.android.clicktocall.data.repository.RenewalOfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalOfferViewModel_Factory implements Factory<RenewalOfferViewModel> {
  private final Provider<RenewalOfferRepository> renewalOfferRepositoryProvider;

  public RenewalOfferViewModel_Factory(
      Provider<RenewalOfferRepository> renewalOfferRepositoryProvider) {
    this.renewalOfferRepositoryProvider = renewalOfferRepositoryProvider;
  }

  @Override
  public RenewalOfferViewModel get() {
    // Asks for the repository at call time, not at construction, so scoping decides whether it is
    // shared.
    return newInstance(renewalOfferRepositoryProvider.get());
  }

  public static RenewalOfferViewModel_Factory create(
      Provider<RenewalOfferRepository> renewalOfferRepositoryProvider) {
    return new RenewalOfferViewModel_Factory(renewalOfferRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly.
   */
  public static RenewalOfferViewModel newInstance(
      RenewalOfferRepository renewalOfferRepository) {
    return new RenewalOfferViewModel(renewalOfferRepository);
  }
}
