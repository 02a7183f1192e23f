/*
 * Builds QrScannerFragmentVM objects for Dagger from five dependency providers: ScannerUseCase,
 * two wallet balance use cases, QrcodeUseCase and CoroutineDispatchers. The constructor only
 * stores the providers. get resolves each provider and forwards the values to the static
 * newInstance, which calls the view model constructor. create is the static entry that wraps a set
 * of providers into a factory without resolving any of them.
 */
package com.telnorio.hazer.ui.fragments.scanner;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.payments.QrcodeUseCase;
import com.telnorio.hazer.core.domain.scanner.ScannerUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScannerFragmentVM_Factory implements Factory<QrScannerFragmentVM> {
  private final Provider<ScannerUseCase> scannerUseCaseProvider;

  /**
   * This provider is kept apart from walletBalanceUseCaseProvider below, because the view model
   * receives both wallet balance use cases.
   */
  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceRemoteLocalOrInMemoryUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<QrcodeUseCase> qrcodeUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public QrScannerFragmentVM_Factory(Provider<ScannerUseCase> scannerUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceRemoteLocalOrInMemoryUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<QrcodeUseCase> qrcodeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.scannerUseCaseProvider = scannerUseCaseProvider;
    this.walletBalanceRemoteLocalOrInMemoryUseCaseProvider = walletBalanceRemoteLocalOrInMemoryUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.qrcodeUseCaseProvider = qrcodeUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public QrScannerFragmentVM get() {
    // Java evaluates these arguments left to right, in constructor parameter order, so a provider
    // that throws stops construction before any later provider is asked. Each call returns a new
    // view model.
    return newInstance(scannerUseCaseProvider.get(), walletBalanceRemoteLocalOrInMemoryUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), qrcodeUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static QrScannerFragmentVM_Factory create(
      Provider<ScannerUseCase> scannerUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceRemoteLocalOrInMemoryUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<QrcodeUseCase> qrcodeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new QrScannerFragmentVM_Factory(scannerUseCaseProvider, walletBalanceRemoteLocalOrInMemoryUseCaseProvider, walletBalanceUseCaseProvider, qrcodeUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The positional arguments must match the QrScannerFragmentVM constructor. The two wallet use
   * cases have different types, so swapping them would not compile.
   */
  public static QrScannerFragmentVM newInstance(ScannerUseCase scannerUseCase,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceRemoteLocalOrInMemoryUseCase,
      WalletBalanceUseCase walletBalanceUseCase, QrcodeUseCase qrcodeUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new QrScannerFragmentVM(scannerUseCase, walletBalanceRemoteLocalOrInMemoryUseCase, walletBalanceUseCase, qrcodeUseCase, coroutineDispatchers);
  }
}
