/*
 * Dagger factory for FocusViewModel. get() takes a FocusRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory, and newInstance builds a view model from a repository the caller already has.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus;

import com.mibetia.android.clicktocall.data.repository.FocusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates FocusViewModel instances. A repository is requested from the provider on every get call.
 */
public final class FocusViewModel_Factory implements Factory<FocusViewModel> {
  private final Provider<FocusRepository> focusRepositoryProvider;

  public FocusViewModel_Factory(Provider<FocusRepository> focusRepositoryProvider) {
    this.focusRepositoryProvider = focusRepositoryProvider;
  }

  @Override
  public FocusViewModel get() {
    return newInstance(focusRepositoryProvider.get());
  }

  public static FocusViewModel_Factory create(Provider<FocusRepository> focusRepositoryProvider) {
    return new FocusViewModel_Factory(focusRepositoryProvider);
  }

  public static FocusViewModel newInstance(FocusRepository focusRepository) {
    return new FocusViewModel(focusRepository);
  }
}
