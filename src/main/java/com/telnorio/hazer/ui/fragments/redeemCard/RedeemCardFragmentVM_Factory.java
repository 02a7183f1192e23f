/*
 * Builds RedeemCardFragmentVM instances for Dagger. The three providers are stored at
 * construction, and each get() call pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. create is the static way to wrap a set of
 * providers. newInstance also lets callers build the view model directly from dependencies they
 * have already resolved.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.gift.ShowGiftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemCardFragmentVM_Factory implements Factory<RedeemCardFragmentVM> {
  private final Provider<ShowGiftUseCase> showGiftUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public RedeemCardFragmentVM_Factory(Provider<ShowGiftUseCase> showGiftUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.showGiftUseCaseProvider = showGiftUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public RedeemCardFragmentVM get() {
    // The providers are queried again on every call, so whether a dependency is shared or new
    // depends on each provider's own scope. The argument order must match the constructor.
    return newInstance(showGiftUseCaseProvider.get(), contentSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static RedeemCardFragmentVM_Factory create(
      Provider<ShowGiftUseCase> showGiftUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RedeemCardFragmentVM_Factory(showGiftUseCaseProvider, contentSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  public static RedeemCardFragmentVM newInstance(ShowGiftUseCase showGiftUseCase,
      ContentSharedUseCase contentSharedUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new RedeemCardFragmentVM(showGiftUseCase, contentSharedUseCase, coroutineDispatchers);
  }
}
