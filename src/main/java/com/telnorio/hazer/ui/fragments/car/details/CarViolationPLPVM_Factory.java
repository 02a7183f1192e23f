/*
 * Builds CarViolationPLPVM instances for Dagger from three providers kept in final fields. Each
 * get() call asks every provider for a value and passes the three values, in constructor order, to
 * newInstance, which runs the constructor. create is the static entry point that wraps the
 * providers into a factory. newInstance can also be called alone when ready values are already at
 * hand and no providers are involved.
 */
package com.telnorio.hazer.ui.fragments.car.details;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.car.CarViolationUseCase;
import com.telnorio.hazer.core.domain.car.PlateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarViolationPLPVM_Factory implements Factory<CarViolationPLPVM> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PlateUseCase> plateUseCaseProvider;

  private final Provider<CarViolationUseCase> carViolationUseCaseProvider;

  public CarViolationPLPVM_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PlateUseCase> plateUseCaseProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.plateUseCaseProvider = plateUseCaseProvider;
    this.carViolationUseCaseProvider = carViolationUseCaseProvider;
  }

  @Override
  public CarViolationPLPVM get() {
    // Returns a new view model on every call; whether the three arguments are shared or fresh
    // depends on each provider's own scoping.
    return newInstance(coroutineDispatchersProvider.get(), plateUseCaseProvider.get(), carViolationUseCaseProvider.get());
  }

  public static CarViolationPLPVM_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PlateUseCase> plateUseCaseProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider) {
    return new CarViolationPLPVM_Factory(coroutineDispatchersProvider, plateUseCaseProvider, carViolationUseCaseProvider);
  }

  /**
   * Argument order must match the CarViolationPLPVM constructor: dispatchers first, then the plate
   * use case, then the violation use case.
   */
  public static CarViolationPLPVM newInstance(CoroutineDispatchers coroutineDispatchers,
      PlateUseCase plateUseCase, CarViolationUseCase carViolationUseCase) {
    return new CarViolationPLPVM(coroutineDispatchers, plateUseCase, carViolationUseCase);
  }
}
