/*
 * Creates RDVViewModel objects for Dagger. get pulls an RDVRepository from the stored provider and
 * hands it to newInstance, which calls the constructor. create builds a fresh factory around a
 * provider.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv;

import com.mibetia.android.clicktocall.data.repository.RDVRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RDVViewModel_Factory implements Factory<RDVViewModel> {
  private final Provider<RDVRepository> rdvRepositoryProvider;

  public RDVViewModel_Factory(Provider<RDVRepository> rdvRepositoryProvider) {
    this.rdvRepositoryProvider = rdvRepositoryProvider;
  }

  @Override
  public RDVViewModel get() {
    return newInstance(rdvRepositoryProvider.get());
  }

  public static RDVViewModel_Factory create(Provider<RDVRepository> rdvRepositoryProvider) {
    return new RDVViewModel_Factory(rdvRepositoryProvider);
  }

  // Public and static, so a caller that already has a repository can skip the provider.
  public static RDVViewModel newInstance(RDVRepository rdvRepository) {
    return new RDVViewModel(rdvRepository);
  }
}
