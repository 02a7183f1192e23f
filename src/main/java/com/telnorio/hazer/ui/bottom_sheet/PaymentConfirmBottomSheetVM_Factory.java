/*
 * Builds PaymentConfirmBottomSheetVM instances for Dagger from a ConfigSharedUseCase provider and
 * a DirectDebitBadgeDataUseCase provider. The create method and the constructor only store the
 * providers. The get method resolves both providers and passes the values to newInstance, which is
 * the only place the view model constructor is called.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.wallet.DirectDebitBadgeDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentConfirmBottomSheetVM_Factory implements Factory<PaymentConfirmBottomSheetVM> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<DirectDebitBadgeDataUseCase> directDebitBadgeDataUseCaseProvider;

  public PaymentConfirmBottomSheetVM_Factory(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<DirectDebitBadgeDataUseCase> directDebitBadgeDataUseCaseProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.directDebitBadgeDataUseCaseProvider = directDebitBadgeDataUseCaseProvider;
  }

  @Override
  public PaymentConfirmBottomSheetVM get() {
    // The config provider is resolved before the badge-data provider, and both are resolved again
    // on every call, so each get returns a distinct view model.
    return newInstance(configSharedUseCaseProvider.get(), directDebitBadgeDataUseCaseProvider.get());
  }

  public static PaymentConfirmBottomSheetVM_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<DirectDebitBadgeDataUseCase> directDebitBadgeDataUseCaseProvider) {
    return new PaymentConfirmBottomSheetVM_Factory(configSharedUseCaseProvider, directDebitBadgeDataUseCaseProvider);
  }

  /**
   * Callers that already hold both use cases can call this directly and skip the providers.
   */
  public static PaymentConfirmBottomSheetVM newInstance(ConfigSharedUseCase configSharedUseCase,
      DirectDebitBadgeDataUseCase directDebitBadgeDataUseCase) {
    return new PaymentConfirmBottomSheetVM(configSharedUseCase, directDebitBadgeDataUseCase);
  }
}
