/*
 * Builds QrScannerBSHVm instances for the injection graph: create() wraps a QrcodeUseCase
 * provider, and each get() asks that provider for a use case and passes it to newInstance(), so
 * every call yields a new view model.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.payments.QrcodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScannerBSHVm_Factory implements Factory<QrScannerBSHVm> {
  private final Provider<QrcodeUseCase> qrcodeUseCaseProvider;

  public QrScannerBSHVm_Factory(Provider<QrcodeUseCase> qrcodeUseCaseProvider) {
    this.qrcodeUseCaseProvider = qrcodeUseCaseProvider;
  }

  @Override
  public QrScannerBSHVm get() {
    return newInstance(qrcodeUseCaseProvider.get());
  }

  public static QrScannerBSHVm_Factory create(Provider<QrcodeUseCase> qrcodeUseCaseProvider) {
    return new QrScannerBSHVm_Factory(qrcodeUseCaseProvider);
  }

  public static QrScannerBSHVm newInstance(QrcodeUseCase qrcodeUseCase) {
    return new QrScannerBSHVm(qrcodeUseCase);
  }
}
