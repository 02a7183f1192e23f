/*
 * Builds GeneralBillEditBSHVM from a bills use case and a CoroutineDispatchers value. get() pulls
 * both from their providers on each call and constructs a new view model through newInstance.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.bill.BillsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralBillEditBSHVM_Factory implements Factory<GeneralBillEditBSHVM> {
  private final Provider<BillsUseCase> billsUseCaseProvider;

  /**
   * The dispatchers arrive through a provider just like the use case, so the view model receives
   * whatever the graph binds for CoroutineDispatchers.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public GeneralBillEditBSHVM_Factory(Provider<BillsUseCase> billsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.billsUseCaseProvider = billsUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public GeneralBillEditBSHVM get() {
    return newInstance(billsUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static GeneralBillEditBSHVM_Factory create(Provider<BillsUseCase> billsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new GeneralBillEditBSHVM_Factory(billsUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Bypasses both providers; the arguments go straight to the constructor in the same order.
   */
  public static GeneralBillEditBSHVM newInstance(BillsUseCase billsUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new GeneralBillEditBSHVM(billsUseCase, coroutineDispatchers);
  }
}
