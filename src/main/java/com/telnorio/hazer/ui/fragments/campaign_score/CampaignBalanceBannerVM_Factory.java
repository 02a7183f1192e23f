/*
 * Builds CampaignBalanceBannerVM instances from three providers: two wallet-balance use cases and
 * the coroutine dispatchers. The constructor just stores the providers. get() resolves each one at
 * call time and passes the values to newInstance, whose parameter order matches the view-model
 * constructor. create() is the static wiring entry, and newInstance() serves callers that already
 * hold resolved dependencies.
 */
package com.telnorio.hazer.ui.fragments.campaign_score;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignBalanceBannerVM_Factory implements Factory<CampaignBalanceBannerVM> {
  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Kept as a Provider like the other two, so this use case is looked up only when get() runs, not
   * when the factory is created.
   */
  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  public CampaignBalanceBannerVM_Factory(
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider) {
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
  }

  @Override
  public CampaignBalanceBannerVM get() {
    // Arguments follow the constructor order: WalletBalanceUseCase, then CoroutineDispatchers,
    // then WalletBalanceInMemoryOrLocalOrRemoteUseCase. Because the two use-case types differ, the
    // compiler rejects a swapped order.
    return newInstance(walletBalanceUseCaseProvider.get(), coroutineDispatchersProvider.get(), walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get());
  }

  public static CampaignBalanceBannerVM_Factory create(
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider) {
    return new CampaignBalanceBannerVM_Factory(walletBalanceUseCaseProvider, coroutineDispatchersProvider, walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider);
  }

  public static CampaignBalanceBannerVM newInstance(WalletBalanceUseCase walletBalanceUseCase,
      CoroutineDispatchers coroutineDispatchers,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase) {
    return new CampaignBalanceBannerVM(walletBalanceUseCase, coroutineDispatchers, walletBalanceInMemoryOrLocalOrRemoteUseCase);
  }
}
