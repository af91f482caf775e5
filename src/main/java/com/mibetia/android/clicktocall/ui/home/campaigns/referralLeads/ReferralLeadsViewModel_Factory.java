/*
 * Produces ReferralLeadsViewModel instances for Dagger. get resolves a ReferralLeadsRepository
 * from the stored provider and passes it to newInstance, the only place that calls the view
 * model's constructor. create wraps a provider in a new factory.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads;

import com.mibetia.android.clicktocall.data.repository.ReferralLeadsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralLeadsViewModel_Factory implements Factory<ReferralLeadsViewModel> {
  private final Provider<ReferralLeadsRepository> refLeadsRepositoryProvider;

  public ReferralLeadsViewModel_Factory(
      Provider<ReferralLeadsRepository> refLeadsRepositoryProvider) {
    this.refLeadsRepositoryProvider = refLeadsRepositoryProvider;
  }

  @Override
  public ReferralLeadsViewModel get() {
    // A new view model is built each time; any reuse happens in Hilt's view-model store, not here.
    return newInstance(refLeadsRepositoryProvider.get());
  }

  public static ReferralLeadsViewModel_Factory create(
      Provider<ReferralLeadsRepository> refLeadsRepositoryProvider) {
    return new ReferralLeadsViewModel_Factory(refLeadsRepositoryProvider);
  }

  // Static, so callers that already hold a repository can build the view model directly.
  public static ReferralLeadsViewModel newInstance(
      ReferralLeadsRepository refLeadsRepository) {
    return new ReferralLeadsViewModel(refLeadsRepository);
  }
}
