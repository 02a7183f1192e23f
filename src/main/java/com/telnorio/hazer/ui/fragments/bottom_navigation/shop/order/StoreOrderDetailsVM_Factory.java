/*
 * Builds StoreOrderDetailsVM instances for Dagger from two providers, one for a profile use case
 * and one for coroutine dispatchers. Each get() call asks both providers for values and passes
 * them to newInstance, which calls the view model constructor. create wraps a pair of providers in
 * a new factory.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderDetailsVM_Factory implements Factory<StoreOrderDetailsVM> {
  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public StoreOrderDetailsVM_Factory(Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public StoreOrderDetailsVM get() {
    // Each call makes a new view model, and both dependencies are resolved again from their
    // providers.
    return newInstance(profileSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static StoreOrderDetailsVM_Factory create(
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new StoreOrderDetailsVM_Factory(profileSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The argument order matches the constructor: the profile use case first, then the dispatchers.
   */
  public static StoreOrderDetailsVM newInstance(ProfileSharedUseCase profileSharedUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new StoreOrderDetailsVM(profileSharedUseCase, coroutineDispatchers);
  }
}
