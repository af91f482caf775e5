/*
 * Builds MicroPLViewModel objects for Dagger. get takes a MicroPLRepository from the stored
 * provider and passes it to newInstance, which calls the view model's constructor. create and the
 * constructor only store the provider. No repository is fetched until get runs, and each get call
 * asks the provider again.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl;

import com.mibetia.android.clicktocall.data.repository.MicroPLRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroPLViewModel_Factory implements Factory<MicroPLViewModel> {
  private final Provider<MicroPLRepository> microPLRepositoryProvider;

  public MicroPLViewModel_Factory(Provider<MicroPLRepository> microPLRepositoryProvider) {
    this.microPLRepositoryProvider = microPLRepositoryProvider;
  }

  @Override
  public MicroPLViewModel get() {
    return newInstance(microPLRepositoryProvider.get());
  }

  public static MicroPLViewModel_Factory create(
      Provider<MicroPLRepository> microPLRepositoryProvider) {
    return new MicroPLViewModel_Factory(microPLRepositoryProvider);
  }

  public static MicroPLViewModel newInstance(MicroPLRepository microPLRepository) {
    return new MicroPLViewModel(microPLRepository);
  }
}
