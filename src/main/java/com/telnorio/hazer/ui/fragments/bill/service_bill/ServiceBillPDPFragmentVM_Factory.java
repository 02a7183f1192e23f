/*
 * Builds ServiceBillPDPFragmentVM instances for Dagger from three stored providers: the bills use
 * case, the bill payment use case and the coroutine dispatchers. get() resolves all three and
 * passes them through newInstance to the view model constructor. create() is the static way to
 * build the factory.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.bill.BillsUseCase;
import com.telnorio.hazer.core.domain.bill.PayUtilityBillUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceBillPDPFragmentVM_Factory implements Factory<ServiceBillPDPFragmentVM> {
  private final Provider<BillsUseCase> billsUseCaseProvider;

  private final Provider<PayUtilityBillUseCase> payUtilityBillUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ServiceBillPDPFragmentVM_Factory(Provider<BillsUseCase> billsUseCaseProvider,
      Provider<PayUtilityBillUseCase> payUtilityBillUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.billsUseCaseProvider = billsUseCaseProvider;
    this.payUtilityBillUseCaseProvider = payUtilityBillUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Each call returns a newly constructed view model. Sharing of the dependencies depends only on
   * the providers.
   */
  @Override
  public ServiceBillPDPFragmentVM get() {
    return newInstance(billsUseCaseProvider.get(), payUtilityBillUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ServiceBillPDPFragmentVM_Factory create(Provider<BillsUseCase> billsUseCaseProvider,
      Provider<PayUtilityBillUseCase> payUtilityBillUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ServiceBillPDPFragmentVM_Factory(billsUseCaseProvider, payUtilityBillUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The parameters follow the constructor order: bills, payment use case, dispatchers. All three
   * types differ, so a reordered call fails to compile.
   */
  public static ServiceBillPDPFragmentVM newInstance(BillsUseCase billsUseCase,
      PayUtilityBillUseCase payUtilityBillUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new ServiceBillPDPFragmentVM(billsUseCase, payUtilityBillUseCase, coroutineDispatchers);
  }
}
