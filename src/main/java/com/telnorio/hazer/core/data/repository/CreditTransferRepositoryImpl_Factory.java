/*
 * Dagger factory that wraps a CreditTransferWebService provider to build a
 * CreditTransferRepositoryImpl. create stores the provider without calling it. get resolves the
 * web service and passes it to newInstance, so every call to get constructs a new repository.
 */
package com.telnorio.hazer.core.data.repository;

import com.telnorio.hazer.core.data.source.remote.webService.CreditTransferWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditTransferRepositoryImpl_Factory implements Factory<CreditTransferRepositoryImpl> {
  private final Provider<CreditTransferWebService> creditTransferProvider;

  public CreditTransferRepositoryImpl_Factory(
      Provider<CreditTransferWebService> creditTransferProvider) {
    this.creditTransferProvider = creditTransferProvider;
  }

  @Override
  public CreditTransferRepositoryImpl get() {
    return newInstance(creditTransferProvider.get());
  }

  public static CreditTransferRepositoryImpl_Factory create(
      Provider<CreditTransferWebService> creditTransferProvider) {
    return new CreditTransferRepositoryImpl_Factory(creditTransferProvider);
  }

  /**
   * Builds the repository directly from a web service the caller already holds, without going
   * through the provider.
   */
  public static CreditTransferRepositoryImpl newInstance(
      CreditTransferWebService creditTransfer) {
    return new CreditTransferRepositoryImpl(creditTransfer);
  }
}
