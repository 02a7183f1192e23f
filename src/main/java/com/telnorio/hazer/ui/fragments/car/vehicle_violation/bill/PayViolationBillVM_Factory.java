/*
 * Builds PayViolationBillVM instances for Dagger from four providers: bills, shared config and
 * violation use cases, plus coroutine dispatchers. get reads every provider when it is called,
 * while newInstance accepts objects the caller already has. Both reach the same constructor, and
 * the call must keep its parameter order.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation.bill;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.bill.BillsUseCase;
import com.telnorio.hazer.core.domain.car.CarViolationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViolationBillVM_Factory implements Factory<PayViolationBillVM> {
  private final Provider<BillsUseCase> billsUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<CarViolationUseCase> carViolationUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public PayViolationBillVM_Factory(Provider<BillsUseCase> billsUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.billsUseCaseProvider = billsUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.carViolationUseCaseProvider = carViolationUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PayViolationBillVM get() {
    // Each call yields a new view model; whether bills or config objects are shared between
    // instances depends on their provider bindings.
    return newInstance(billsUseCaseProvider.get(), configSharedUseCaseProvider.get(), carViolationUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static form of the constructor, for wiring code.
   */
  public static PayViolationBillVM_Factory create(Provider<BillsUseCase> billsUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new PayViolationBillVM_Factory(billsUseCaseProvider, configSharedUseCaseProvider, carViolationUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Direct construction path for callers that hold the four dependencies, which are passed through
   * as given.
   */
  public static PayViolationBillVM newInstance(BillsUseCase billsUseCase,
      ConfigSharedUseCase configSharedUseCase, CarViolationUseCase carViolationUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new PayViolationBillVM(billsUseCase, configSharedUseCase, carViolationUseCase, coroutineDispatchers);
  }
}
