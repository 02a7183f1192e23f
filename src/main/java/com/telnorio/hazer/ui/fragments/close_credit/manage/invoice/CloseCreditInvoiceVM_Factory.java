/*
 * Builds CloseCreditInvoiceVM instances for Dagger from two providers, one for InvoiceUseCase and
 * one for CoroutineDispatchers. Each call to get asks both providers for a value and passes them
 * to newInstance, so every view model receives whatever instances and scoping those providers
 * supply.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.invoice.InvoiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseCreditInvoiceVM_Factory implements Factory<CloseCreditInvoiceVM> {
  private final Provider<InvoiceUseCase> invoiceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CloseCreditInvoiceVM_Factory(Provider<InvoiceUseCase> invoiceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.invoiceUseCaseProvider = invoiceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CloseCreditInvoiceVM get() {
    // The invoice use case is fetched before the dispatchers, matching the parameter order of
    // newInstance and the view model constructor.
    return newInstance(invoiceUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CloseCreditInvoiceVM_Factory create(
      Provider<InvoiceUseCase> invoiceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CloseCreditInvoiceVM_Factory(invoiceUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the view model without
   * providers; get goes through here as well.
   */
  public static CloseCreditInvoiceVM newInstance(InvoiceUseCase invoiceUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CloseCreditInvoiceVM(invoiceUseCase, coroutineDispatchers);
  }
}
