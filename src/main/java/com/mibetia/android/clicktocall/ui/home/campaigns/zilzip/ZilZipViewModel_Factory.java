/*
 * Builds ZilZipViewModel instances for Dagger from a ZilZipRepository. get() fetches a repository
 * from the held provider each time and passes it to newInstance, so every call yields a new view
 * model. newInstance can also be called directly with a repository in hand.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip;

import com.mibetia.android.clicktocall.data.repository.ZilZipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZilZipViewModel_Factory implements Factory<ZilZipViewModel> {
  private final Provider<ZilZipRepository> userRepositoryProvider;

  public ZilZipViewModel_Factory(Provider<ZilZipRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ZilZipViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ZilZipViewModel_Factory create(Provider<ZilZipRepository> userRepositoryProvider) {
    return new ZilZipViewModel_Factory(userRepositoryProvider);
  }

  public static ZilZipViewModel newInstance(ZilZipRepository userRepository) {
    return new ZilZipViewModel(userRepository);
  }
}
