/*
 * Builds SurgicalStrikeViewModel instances for Dagger from a SurgicalStrikeRepository provider.
 * create wraps a provider, and newInstance builds a view model from a repository already at hand.
 * get() asks the provider for a repository on every call and passes it to newInstance, so each
 * get() constructs a new view model.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

import com.mibetia.android.clicktocall.data.repository.SurgicalStrikeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurgicalStrikeViewModel_Factory implements Factory<SurgicalStrikeViewModel> {
  private final Provider<SurgicalStrikeRepository> surgicalStrikeRepositoryProvider;

  public SurgicalStrikeViewModel_Factory(
      Provider<SurgicalStrikeRepository> surgicalStrikeRepositoryProvider) {
    this.surgicalStrikeRepositoryProvider = surgicalStrikeRepositoryProvider;
  }

  @Override
  public SurgicalStrikeViewModel get() {
    // The repository is fetched on each call, so whether two view models share one repository
    // depends on that provider's scope.
    return newInstance(surgicalStrikeRepositoryProvider.get());
  }

  public static SurgicalStrikeViewModel_Factory create(
      Provider<SurgicalStrikeRepository> surgicalStrikeRepositoryProvider) {
    return new SurgicalStrikeViewModel_Factory(surgicalStrikeRepositoryProvider);
  }

  public static SurgicalStrikeViewModel newInstance(
      SurgicalStrikeRepository surgicalStrikeRepository) {
    return new SurgicalStrikeViewModel(surgicalStrikeRepository);
  }
}
