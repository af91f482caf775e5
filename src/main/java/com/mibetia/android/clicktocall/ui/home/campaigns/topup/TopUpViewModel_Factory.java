/*
 * Builds TopUpViewModel instances for Dagger from a TopUpRepository provider. create wraps the
 * provider, and newInstance builds a view model from a repository already held. get() fetches a
 * repository on every call and passes it to newInstance, so each call returns a newly constructed
 * view model.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

import com.mibetia.android.clicktocall.data.repository.TopUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopUpViewModel_Factory implements Factory<TopUpViewModel> {
  private final Provider<TopUpRepository> topUpRepositoryProvider;

  public TopUpViewModel_Factory(Provider<TopUpRepository> topUpRepositoryProvider) {
    this.topUpRepositoryProvider = topUpRepositoryProvider;
  }

  @Override
  public TopUpViewModel get() {
    // The repository comes from the provider on each call, so its scope decides whether view
    // models share one repository.
    return newInstance(topUpRepositoryProvider.get());
  }

  public static TopUpViewModel_Factory create(
      Provider<TopUpRepository> topUpRepositoryProvider) {
    return new TopUpViewModel_Factory(topUpRepositoryProvider);
  }

  public static TopUpViewModel newInstance(TopUpRepository topUpRepository) {
    return new TopUpViewModel(topUpRepository);
  }
}
