/*
 * Builds NCDMenuViewModel objects for Dagger. get fetches an NCDMenuRepository from the provider
 * stored as renewalRepositoryProvider and passes it to newInstance, which runs the view model's
 * constructor. create only wraps the provider, so no repository is fetched until get is called.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

import com.mibetia.android.clicktocall.data.repository.NCDMenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NCDMenuViewModel_Factory implements Factory<NCDMenuViewModel> {
  private final Provider<NCDMenuRepository> renewalRepositoryProvider;

  public NCDMenuViewModel_Factory(Provider<NCDMenuRepository> renewalRepositoryProvider) {
    this.renewalRepositoryProvider = renewalRepositoryProvider;
  }

  @Override
  public NCDMenuViewModel get() {
    return newInstance(renewalRepositoryProvider.get());
  }

  public static NCDMenuViewModel_Factory create(
      Provider<NCDMenuRepository> renewalRepositoryProvider) {
    return new NCDMenuViewModel_Factory(renewalRepositoryProvider);
  }

  public static NCDMenuViewModel newInstance(NCDMenuRepository renewalRepository) {
    return new NCDMenuViewModel(renewalRepository);
  }
}
