/*
 * Builds CarTollPLPVM for Dagger from a CarTollUseCase provider and a CoroutineDispatchers
 * provider. get() resolves both providers and calls newInstance(), which holds the only
 * constructor call. create() simply wraps the two providers.
 */
package com.telnorio.hazer.ui.fragments.car.tolls;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.car.CarTollUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarTollPLPVM_Factory implements Factory<CarTollPLPVM> {
  private final Provider<CarTollUseCase> carTollUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CarTollPLPVM_Factory(Provider<CarTollUseCase> carTollUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.carTollUseCaseProvider = carTollUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CarTollPLPVM get() {
    // Both providers are asked again on each call, so the scoping of each provider decides whether
    // view models share the same use case or dispatchers.
    return newInstance(carTollUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CarTollPLPVM_Factory create(Provider<CarTollUseCase> carTollUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CarTollPLPVM_Factory(carTollUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Static so that callers holding both dependencies can construct the view model without a
   * factory.
   */
  public static CarTollPLPVM newInstance(CarTollUseCase carTollUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CarTollPLPVM(carTollUseCase, coroutineDispatchers);
  }
}
