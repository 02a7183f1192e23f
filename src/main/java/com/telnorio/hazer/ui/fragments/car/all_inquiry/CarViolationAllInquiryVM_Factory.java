/*
 * Builds CarViolationAllInquiryVM for Dagger from five providers: saved state, bills, coroutine
 * dispatchers, plates and car violations. Each get() resolves all five in that fixed order and
 * passes them to newInstance, which is the only direct constructor call. create() bundles the
 * providers into a factory. The providers are held and never resolved early, so dependencies are
 * fetched only when a view model is actually requested.
 */
package com.telnorio.hazer.ui.fragments.car.all_inquiry;

import androidx.lifecycle.SavedStateHandle;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.bill.BillsUseCase;
import com.telnorio.hazer.core.domain.car.CarViolationUseCase;
import com.telnorio.hazer.core.domain.car.PlateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarViolationAllInquiryVM_Factory implements Factory<CarViolationAllInquiryVM> {
  /**
   * SavedStateHandle is read from its provider on every get(), so each view model built receives
   * whatever handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BillsUseCase> billsUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PlateUseCase> plateUseCaseProvider;

  private final Provider<CarViolationUseCase> carViolationUseCaseProvider;

  public CarViolationAllInquiryVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillsUseCase> billsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PlateUseCase> plateUseCaseProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billsUseCaseProvider = billsUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.plateUseCaseProvider = plateUseCaseProvider;
    this.carViolationUseCaseProvider = carViolationUseCaseProvider;
  }

  @Override
  public CarViolationAllInquiryVM get() {
    // The argument order must match the constructor exactly. Several parameters have distinct
    // types here, but reordering the providers would silently wire the wrong dependency if two
    // ever shared a type.
    return newInstance(savedStateHandleProvider.get(), billsUseCaseProvider.get(), coroutineDispatchersProvider.get(), plateUseCaseProvider.get(), carViolationUseCaseProvider.get());
  }

  public static CarViolationAllInquiryVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillsUseCase> billsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PlateUseCase> plateUseCaseProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider) {
    return new CarViolationAllInquiryVM_Factory(savedStateHandleProvider, billsUseCaseProvider, coroutineDispatchersProvider, plateUseCaseProvider, carViolationUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold all five dependencies and need no Provider
   * lookups.
   */
  public static CarViolationAllInquiryVM newInstance(SavedStateHandle savedStateHandle,
      BillsUseCase billsUseCase, CoroutineDispatchers coroutineDispatchers,
      PlateUseCase plateUseCase, CarViolationUseCase carViolationUseCase) {
    return new CarViolationAllInquiryVM(savedStateHandle, billsUseCase, coroutineDispatchers, plateUseCase, carViolationUseCase);
  }
}
