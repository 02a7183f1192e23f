/*
 * Builds CarServiceVM instances for Dagger from six dependencies (content, config, plate,
 * violation and toll use cases, plus coroutine dispatchers), each held as a provider since
 * construction. A caller either gets the factory through create and calls get, which reads every
 * provider at that moment, or calls newInstance with objects it already has. Both paths end in the
 * same constructor call, so the argument order there must match the CarServiceVM constructor.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.car.CarTollUseCase;
import com.telnorio.hazer.core.domain.car.CarViolationUseCase;
import com.telnorio.hazer.core.domain.car.PlateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarServiceVM_Factory implements Factory<CarServiceVM> {
  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<PlateUseCase> plateUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CarViolationUseCase> carViolationUseCaseProvider;

  private final Provider<CarTollUseCase> carTollUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is created before get runs.
   */
  public CarServiceVM_Factory(Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<PlateUseCase> plateUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider,
      Provider<CarTollUseCase> carTollUseCaseProvider) {
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.plateUseCaseProvider = plateUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.carViolationUseCaseProvider = carViolationUseCaseProvider;
    this.carTollUseCaseProvider = carTollUseCaseProvider;
  }

  @Override
  public CarServiceVM get() {
    // Each call fetches a value from all six providers in field order and builds a new view model;
    // whether those dependencies are shared between view models depends on how each provider is
    // bound.
    return newInstance(contentSharedUseCaseProvider.get(), configSharedUseCaseProvider.get(), plateUseCaseProvider.get(), coroutineDispatchersProvider.get(), carViolationUseCaseProvider.get(), carTollUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain the factory without naming its
   * constructor.
   */
  public static CarServiceVM_Factory create(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<PlateUseCase> plateUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider,
      Provider<CarTollUseCase> carTollUseCaseProvider) {
    return new CarServiceVM_Factory(contentSharedUseCaseProvider, configSharedUseCaseProvider, plateUseCaseProvider, coroutineDispatchersProvider, carViolationUseCaseProvider, carTollUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model directly; the arguments
   * reach the constructor unchanged and in the same order.
   */
  public static CarServiceVM newInstance(ContentSharedUseCase contentSharedUseCase,
      ConfigSharedUseCase configSharedUseCase, PlateUseCase plateUseCase,
      CoroutineDispatchers coroutineDispatchers, CarViolationUseCase carViolationUseCase,
      CarTollUseCase carTollUseCase) {
    return new CarServiceVM(contentSharedUseCase, configSharedUseCase, plateUseCase, coroutineDispatchers, carViolationUseCase, carTollUseCase);
  }
}
