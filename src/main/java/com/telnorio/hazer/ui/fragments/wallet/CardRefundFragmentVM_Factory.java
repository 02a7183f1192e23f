/*
 * Builds CardRefundFragmentVM objects for the Dagger graph from nine providers covering shared
 * content, two wallet balance lookups, bank configuration, two bank card use cases, remote
 * configuration, refund amount and coroutine dispatchers. get() asks every provider for a value
 * and forwards the values through newInstance to the view model constructor. The constructor,
 * create(), get() and newInstance all keep the same parameter order. The factory stores no view
 * model, so each get() call yields a separate instance.
 */
package com.telnorio.hazer.ui.fragments.wallet;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase;
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.cash_out.RefundAmountUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRefundFragmentVM_Factory implements Factory<CardRefundFragmentVM> {
  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  /**
   * Kept apart from walletBalanceUseCaseProvider because the view model constructor takes both
   * balance use cases as separate arguments.
   */
  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  private final Provider<ConfigBanksUseCase> configBanksUseCaseProvider;

  /**
   * This provider and crudUseCaseProvider have the same type, BankCardCrudUseCase, so only their
   * position tells them apart. The fifth argument goes to bankCardUseCase and the sixth to
   * crudUseCase, and swapping them anywhere would still compile.
   */
  private final Provider<BankCardCrudUseCase> bankCardUseCaseProvider;

  /**
   * Second BankCardCrudUseCase source; whether it yields the same object as
   * bankCardUseCaseProvider is up to the binding behind both providers.
   */
  private final Provider<BankCardCrudUseCase> crudUseCaseProvider;

  private final Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider;

  private final Provider<RefundAmountUseCase> refundAmountUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardRefundFragmentVM_Factory(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<BankCardCrudUseCase> bankCardUseCaseProvider,
      Provider<BankCardCrudUseCase> crudUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<RefundAmountUseCase> refundAmountUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
    this.configBanksUseCaseProvider = configBanksUseCaseProvider;
    this.bankCardUseCaseProvider = bankCardUseCaseProvider;
    this.crudUseCaseProvider = crudUseCaseProvider;
    this.allConfigsFromRemoteUseCaseProvider = allConfigsFromRemoteUseCaseProvider;
    this.refundAmountUseCaseProvider = refundAmountUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardRefundFragmentVM get() {
    // The nine get() calls run left to right, in constructor order, before the view model is
    // built; if any provider throws, no view model is created.
    return newInstance(contentSharedUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get(), configBanksUseCaseProvider.get(), bankCardUseCaseProvider.get(), crudUseCaseProvider.get(), allConfigsFromRemoteUseCaseProvider.get(), refundAmountUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static entry that wraps the nine providers; it only stores them and queries none until get()
   * runs.
   */
  public static CardRefundFragmentVM_Factory create(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<BankCardCrudUseCase> bankCardUseCaseProvider,
      Provider<BankCardCrudUseCase> crudUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<RefundAmountUseCase> refundAmountUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardRefundFragmentVM_Factory(contentSharedUseCaseProvider, walletBalanceUseCaseProvider, walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider, configBanksUseCaseProvider, bankCardUseCaseProvider, crudUseCaseProvider, allConfigsFromRemoteUseCaseProvider, refundAmountUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, so code that holds them can skip the
   * providers. bankCardUseCase and crudUseCase must be passed in this order, because the compiler
   * cannot tell them apart.
   */
  public static CardRefundFragmentVM newInstance(ContentSharedUseCase contentSharedUseCase,
      WalletBalanceUseCase walletBalanceUseCase,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase,
      ConfigBanksUseCase configBanksUseCase, BankCardCrudUseCase bankCardUseCase,
      BankCardCrudUseCase crudUseCase, AllConfigsFromRemoteUseCase allConfigsFromRemoteUseCase,
      RefundAmountUseCase refundAmountUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CardRefundFragmentVM(contentSharedUseCase, walletBalanceUseCase, walletBalanceInMemoryOrLocalOrRemoteUseCase, configBanksUseCase, bankCardUseCase, crudUseCase, allConfigsFromRemoteUseCase, refundAmountUseCase, coroutineDispatchers);
  }
}
