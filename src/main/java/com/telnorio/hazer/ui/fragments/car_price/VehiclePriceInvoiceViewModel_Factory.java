/*
 * Builds VehiclePriceInvoiceViewModel instances for Dagger from four providers:
 * PayCarPriceUseCase, TimeUseCase, CoroutineDispatchers and ConfigSharedUseCase. create and the
 * constructor store the providers. get resolves each one and passes the results to newInstance,
 * which calls the view model constructor with them in the same order.
 */
package com.telnorio.hazer.ui.fragments.car_price;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.car_price.PayCarPriceUseCase;
import com.telnorio.hazer.core.domain.time.TimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclePriceInvoiceViewModel_Factory implements Factory<VehiclePriceInvoiceViewModel> {
  private final Provider<PayCarPriceUseCase> payCraPriceUseCaseProvider;

  private final Provider<TimeUseCase> timeUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ConfigSharedUseCase> configProvider;

  /**
   * Only stores the providers; none is resolved until get is called, so building the factory
   * creates no dependencies.
   */
  public VehiclePriceInvoiceViewModel_Factory(
      Provider<PayCarPriceUseCase> payCraPriceUseCaseProvider,
      Provider<TimeUseCase> timeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ConfigSharedUseCase> configProvider) {
    this.payCraPriceUseCaseProvider = payCraPriceUseCaseProvider;
    this.timeUseCaseProvider = timeUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public VehiclePriceInvoiceViewModel get() {
    // Resolves the four providers left to right on every call and constructs a new view model;
    // nothing is cached, so each call yields a distinct instance.
    return newInstance(payCraPriceUseCaseProvider.get(), timeUseCaseProvider.get(), coroutineDispatchersProvider.get(), configProvider.get());
  }

  public static VehiclePriceInvoiceViewModel_Factory create(
      Provider<PayCarPriceUseCase> payCraPriceUseCaseProvider,
      Provider<TimeUseCase> timeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ConfigSharedUseCase> configProvider) {
    return new VehiclePriceInvoiceViewModel_Factory(payCraPriceUseCaseProvider, timeUseCaseProvider, coroutineDispatchersProvider, configProvider);
  }

  /**
   * Argument order matches the view model constructor; this static entry point also lets code
   * build the view model directly without providers.
   */
  public static VehiclePriceInvoiceViewModel newInstance(PayCarPriceUseCase payCraPriceUseCase,
      TimeUseCase timeUseCase, CoroutineDispatchers coroutineDispatchers,
      ConfigSharedUseCase config) {
    return new VehiclePriceInvoiceViewModel(payCraPriceUseCase, timeUseCase, coroutineDispatchers, config);
  }
}
