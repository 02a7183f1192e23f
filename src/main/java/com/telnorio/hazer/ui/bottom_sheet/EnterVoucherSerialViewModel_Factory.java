/*
 * Creates EnterVoucherSerialViewModel from a voucher use case and a wallet balance use case.
 * create() captures the two providers without resolving them. get() resolves both on every call
 * and passes them to newInstance, which constructs a fresh view model each time.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.voucher.VoucherUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterVoucherSerialViewModel_Factory implements Factory<EnterVoucherSerialViewModel> {
  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  /**
   * Supplies the wallet balance use case; it is read at each get(), not once when the factory is
   * built.
   */
  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  public EnterVoucherSerialViewModel_Factory(Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider) {
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
  }

  @Override
  public EnterVoucherSerialViewModel get() {
    // The voucher use case comes first and the wallet balance use case second, matching the
    // constructor's parameter order.
    return newInstance(voucherUseCaseProvider.get(), walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get());
  }

  public static EnterVoucherSerialViewModel_Factory create(
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider) {
    return new EnterVoucherSerialViewModel_Factory(voucherUseCaseProvider, walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider);
  }

  /**
   * Direct construction path for code that already holds both use cases; no provider is consulted.
   */
  public static EnterVoucherSerialViewModel newInstance(VoucherUseCase voucherUseCase,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase) {
    return new EnterVoucherSerialViewModel(voucherUseCase, walletBalanceInMemoryOrLocalOrRemoteUseCase);
  }
}
