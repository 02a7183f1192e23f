/*
 * Builds CarViolationLastInquiryVM instances for Dagger. It holds one Provider for each
 * constructor dependency and resolves all three on every get() call. create() only wraps the
 * providers in a factory. newInstance() makes the actual constructor call, so get() and direct
 * callers share one construction path.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.car.CarViolationUseCase;
import com.telnorio.hazer.core.domain.car.PlateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarViolationLastInquiryVM_Factory implements Factory<CarViolationLastInquiryVM> {
  private final Provider<CarViolationUseCase> carViolationUseCaseProvider;

  private final Provider<PlateUseCase> plateUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CarViolationLastInquiryVM_Factory(
      Provider<CarViolationUseCase> carViolationUseCaseProvider,
      Provider<PlateUseCase> plateUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.carViolationUseCaseProvider = carViolationUseCaseProvider;
    this.plateUseCaseProvider = plateUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CarViolationLastInquiryVM get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped. The arguments must stay in constructor order.
    return newInstance(carViolationUseCaseProvider.get(), plateUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CarViolationLastInquiryVM_Factory create(
      Provider<CarViolationUseCase> carViolationUseCaseProvider,
      Provider<PlateUseCase> plateUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CarViolationLastInquiryVM_Factory(carViolationUseCaseProvider, plateUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * This method is static so that code already holding the three dependencies can build the view
   * model without a factory instance.
   */
  public static CarViolationLastInquiryVM newInstance(CarViolationUseCase carViolationUseCase,
      PlateUseCase plateUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CarViolationLastInquiryVM(carViolationUseCase, plateUseCase, coroutineDispatchers);
  }
}
