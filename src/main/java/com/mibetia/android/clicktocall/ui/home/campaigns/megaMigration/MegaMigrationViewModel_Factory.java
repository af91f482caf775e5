/*
 * Builds MegaMigrationViewModel instances for the injection graph. get() calls the held
 * MegaMigrationRepository provider on every request and passes the result to newInstance, which
 * simply invokes the view model's constructor. create wraps a provider in a new factory. Code that
 * already holds a repository can call newInstance directly and skip the provider.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration;

import com.mibetia.android.clicktocall.data.repository.MegaMigrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MegaMigrationViewModel_Factory implements Factory<MegaMigrationViewModel> {
  private final Provider<MegaMigrationRepository> megaMigrationRepositoryProvider;

  public MegaMigrationViewModel_Factory(
      Provider<MegaMigrationRepository> megaMigrationRepositoryProvider) {
    this.megaMigrationRepositoryProvider = megaMigrationRepositoryProvider;
  }

  @Override
  public MegaMigrationViewModel get() {
    return newInstance(megaMigrationRepositoryProvider.get());
  }

  public static MegaMigrationViewModel_Factory create(
      Provider<MegaMigrationRepository> megaMigrationRepositoryProvider) {
    return new MegaMigrationViewModel_Factory(megaMigrationRepositoryProvider);
  }

  public static MegaMigrationViewModel newInstance(
      MegaMigrationRepository megaMigrationRepository) {
    return new MegaMigrationViewModel(megaMigrationRepository);
  }
}
