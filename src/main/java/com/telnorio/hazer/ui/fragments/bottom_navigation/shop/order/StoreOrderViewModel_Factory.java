/*
 * Builds StoreOrderViewModel instances for Dagger from two providers, one for a third-party use
 * case and one for coroutine dispatchers. get() asks both providers for values and hands them to
 * newInstance, which calls the view model constructor. create wraps a pair of providers in a new
 * factory.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderViewModel_Factory implements Factory<StoreOrderViewModel> {
  private final Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public StoreOrderViewModel_Factory(Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.thirdPartyUseCaseProvider = thirdPartyUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public StoreOrderViewModel get() {
    // Every call builds a new view model, with both dependencies resolved from their providers at
    // that moment.
    return newInstance(thirdPartyUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static StoreOrderViewModel_Factory create(
      Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new StoreOrderViewModel_Factory(thirdPartyUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The argument order matches the constructor: the third-party use case first, then the
   * dispatchers.
   */
  public static StoreOrderViewModel newInstance(ThirdPartyUseCase thirdPartyUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new StoreOrderViewModel(thirdPartyUseCase, coroutineDispatchers);
  }
}
