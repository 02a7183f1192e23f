/*
 * Produces CalculateWithDirectDebitUseCaseImp objects whose only dependency is a
 * DirectDebitStatusUseCase, pulled from a provider when get() runs. newInstance() is the one place
 * in this file where the constructor is called, so a change to that constructor's parameters is
 * handled here and in get().
 */
package com.telnorio.hazer.data.usecase.wallet;

import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateWithDirectDebitUseCaseImp_Factory implements Factory<CalculateWithDirectDebitUseCaseImp> {
  private final Provider<DirectDebitStatusUseCase> directDebitStatusUseCaseProvider;

  public CalculateWithDirectDebitUseCaseImp_Factory(
      Provider<DirectDebitStatusUseCase> directDebitStatusUseCaseProvider) {
    this.directDebitStatusUseCaseProvider = directDebitStatusUseCaseProvider;
  }

  @Override
  public CalculateWithDirectDebitUseCaseImp get() {
    // A fresh use case is built on every call, because the factory itself caches nothing.
    return newInstance(directDebitStatusUseCaseProvider.get());
  }

  public static CalculateWithDirectDebitUseCaseImp_Factory create(
      Provider<DirectDebitStatusUseCase> directDebitStatusUseCaseProvider) {
    return new CalculateWithDirectDebitUseCaseImp_Factory(directDebitStatusUseCaseProvider);
  }

  public static CalculateWithDirectDebitUseCaseImp newInstance(
      DirectDebitStatusUseCase directDebitStatusUseCase) {
    return new CalculateWithDirectDebitUseCaseImp(directDebitStatusUseCase);
  }
}
