/*
 * Builds RedeemCardPLPFragmentVM instances for Dagger from two providers, one for the gift-display
 * use case and one for the coroutine dispatchers. get() resolves both and hands them to
 * newInstance, which calls the constructor. create wraps a pair of providers.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.gift.ShowGiftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemCardPLPFragmentVM_Factory implements Factory<RedeemCardPLPFragmentVM> {
  private final Provider<ShowGiftUseCase> showGiftUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public RedeemCardPLPFragmentVM_Factory(Provider<ShowGiftUseCase> showGiftUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.showGiftUseCaseProvider = showGiftUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public RedeemCardPLPFragmentVM get() {
    // Both providers are queried on every call, in the constructor's argument order.
    return newInstance(showGiftUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static RedeemCardPLPFragmentVM_Factory create(
      Provider<ShowGiftUseCase> showGiftUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RedeemCardPLPFragmentVM_Factory(showGiftUseCaseProvider, coroutineDispatchersProvider);
  }

  public static RedeemCardPLPFragmentVM newInstance(ShowGiftUseCase showGiftUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new RedeemCardPLPFragmentVM(showGiftUseCase, coroutineDispatchers);
  }
}
