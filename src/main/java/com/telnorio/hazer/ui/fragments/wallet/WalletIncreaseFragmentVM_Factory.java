/*
 * Builds WalletIncreaseFragmentVM objects for the Dagger graph from eleven providers. They cover
 * Ipg payment and Ipg tags, shared content and configuration, two wallet balance lookups,
 * coroutine dispatchers, and the direct debit badge, calculation, payment and DDebitManageUseCase
 * inputs. get() asks each provider for a value and hands all eleven to newInstance, which calls
 * the view model constructor. The same parameter order runs through the constructor, create(),
 * get() and newInstance. The factory keeps no view model, so each get() call builds a new one.
 */
package com.telnorio.hazer.ui.fragments.wallet;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.direct_debit.DDebitManageUseCase;
import com.telnorio.hazer.core.domain.payments.IpgTagsUseCase;
import com.telnorio.hazer.core.domain.payments.PayByIpgUseCase;
import com.telnorio.hazer.core.domain.wallet.CalculateWithDireDebitUseCase;
import com.telnorio.hazer.core.domain.wallet.DirectDebitBadgeDataUseCase;
import com.telnorio.hazer.core.domain.wallet.DirectDebitPaymentUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletIncreaseFragmentVM_Factory implements Factory<WalletIncreaseFragmentVM> {
  /**
   * Supplies the PayByIpgUseCase that becomes the view model's first constructor argument.
   */
  private final Provider<PayByIpgUseCase> ipgUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  /**
   * Both balance use cases are passed on; they are separate types, so mixing them up would fail to
   * compile.
   */
  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  /**
   * Sixth in every parameter list here, unlike CardRefundFragmentVM_Factory in this package, where
   * the dispatchers come last. Keep that position when adding or removing dependencies.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<IpgTagsUseCase> ipgTagsUseCaseProvider;

  private final Provider<DirectDebitBadgeDataUseCase> directDebitBadgeDataUseCaseProvider;

  private final Provider<CalculateWithDireDebitUseCase> calculateWithDireDebitUseCaseProvider;

  private final Provider<DirectDebitPaymentUseCase> directDebitPaymentUseCaseProvider;

  /**
   * Last in every parameter list; all four lists must keep the same order, because get() passes
   * values by position.
   */
  private final Provider<DDebitManageUseCase> dDebitManageUseCaseProvider;

  public WalletIncreaseFragmentVM_Factory(Provider<PayByIpgUseCase> ipgUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<IpgTagsUseCase> ipgTagsUseCaseProvider,
      Provider<DirectDebitBadgeDataUseCase> directDebitBadgeDataUseCaseProvider,
      Provider<CalculateWithDireDebitUseCase> calculateWithDireDebitUseCaseProvider,
      Provider<DirectDebitPaymentUseCase> directDebitPaymentUseCaseProvider,
      Provider<DDebitManageUseCase> dDebitManageUseCaseProvider) {
    this.ipgUseCaseProvider = ipgUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.ipgTagsUseCaseProvider = ipgTagsUseCaseProvider;
    this.directDebitBadgeDataUseCaseProvider = directDebitBadgeDataUseCaseProvider;
    this.calculateWithDireDebitUseCaseProvider = calculateWithDireDebitUseCaseProvider;
    this.directDebitPaymentUseCaseProvider = directDebitPaymentUseCaseProvider;
    this.dDebitManageUseCaseProvider = dDebitManageUseCaseProvider;
  }

  @Override
  public WalletIncreaseFragmentVM get() {
    // The eleven get() calls run left to right before the constructor call, so a provider that
    // throws stops construction and skips the providers after it.
    return newInstance(ipgUseCaseProvider.get(), contentSharedUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get(), configSharedUseCaseProvider.get(), coroutineDispatchersProvider.get(), ipgTagsUseCaseProvider.get(), directDebitBadgeDataUseCaseProvider.get(), calculateWithDireDebitUseCaseProvider.get(), directDebitPaymentUseCaseProvider.get(), dDebitManageUseCaseProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called, so building the
   * factory triggers none of the use cases.
   */
  public static WalletIncreaseFragmentVM_Factory create(Provider<PayByIpgUseCase> ipgUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<IpgTagsUseCase> ipgTagsUseCaseProvider,
      Provider<DirectDebitBadgeDataUseCase> directDebitBadgeDataUseCaseProvider,
      Provider<CalculateWithDireDebitUseCase> calculateWithDireDebitUseCaseProvider,
      Provider<DirectDebitPaymentUseCase> directDebitPaymentUseCaseProvider,
      Provider<DDebitManageUseCase> dDebitManageUseCaseProvider) {
    return new WalletIncreaseFragmentVM_Factory(ipgUseCaseProvider, contentSharedUseCaseProvider, walletBalanceUseCaseProvider, walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider, configSharedUseCaseProvider, coroutineDispatchersProvider, ipgTagsUseCaseProvider, directDebitBadgeDataUseCaseProvider, calculateWithDireDebitUseCaseProvider, directDebitPaymentUseCaseProvider, dDebitManageUseCaseProvider);
  }

  /**
   * Lets code that already holds all eleven dependencies build the view model without providers.
   * Every argument type here is distinct, so a wrong order fails to compile rather than silently
   * swapping values.
   */
  public static WalletIncreaseFragmentVM newInstance(PayByIpgUseCase ipgUseCase,
      ContentSharedUseCase contentSharedUseCase, WalletBalanceUseCase walletBalanceUseCase,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase,
      ConfigSharedUseCase configSharedUseCase, CoroutineDispatchers coroutineDispatchers,
      IpgTagsUseCase ipgTagsUseCase, DirectDebitBadgeDataUseCase directDebitBadgeDataUseCase,
      CalculateWithDireDebitUseCase calculateWithDireDebitUseCase,
      DirectDebitPaymentUseCase directDebitPaymentUseCase,
      DDebitManageUseCase dDebitManageUseCase) {
    // Forwards the arguments in declared order; because CoroutineDispatchers sits in the middle,
    // the view model constructor must declare it sixth as well.
    return new WalletIncreaseFragmentVM(ipgUseCase, contentSharedUseCase, walletBalanceUseCase, walletBalanceInMemoryOrLocalOrRemoteUseCase, configSharedUseCase, coroutineDispatchers, ipgTagsUseCase, directDebitBadgeDataUseCase, calculateWithDireDebitUseCase, directDebitPaymentUseCase, dDebitManageUseCase);
  }
}
