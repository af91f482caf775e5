/*
 * Creates CRMLeadViewModel instances. get() fetches a CRMLeadRepository from the stored provider
 * and passes it to newInstance, which calls the constructor. create() only wraps the provider.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm;

import com.mibetia.android.clicktocall.data.repository.CRMLeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMLeadViewModel_Factory implements Factory<CRMLeadViewModel> {
  private final Provider<CRMLeadRepository> crmLeadRepositoryProvider;

  public CRMLeadViewModel_Factory(Provider<CRMLeadRepository> crmLeadRepositoryProvider) {
    this.crmLeadRepositoryProvider = crmLeadRepositoryProvider;
  }

  @Override
  public CRMLeadViewModel get() {
    // Every call builds a new view model and queries the provider again.
    return newInstance(crmLeadRepositoryProvider.get());
  }

  public static CRMLeadViewModel_Factory create(
      Provider<CRMLeadRepository> crmLeadRepositoryProvider) {
    return new CRMLeadViewModel_Factory(crmLeadRepositoryProvider);
  }

  // Lets a caller that already has a repository skip the provider.
  public static CRMLeadViewModel newInstance(CRMLeadRepository crmLeadRepository) {
    return new CRMLeadViewModel(crmLeadRepository);
  }
}
