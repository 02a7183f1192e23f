/*
 * Creates FilterTransactionViewModel for Dagger from two providers, a shared config use case and
 * the coroutine dispatchers, fetching both on every get call. The static create method builds a
 * factory around the providers, and newInstance is the only path shown to the view model
 * constructor.
 */
package com.telnorio.hazer.ui.fragments.transactions.filter;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterTransactionViewModel_Factory implements Factory<FilterTransactionViewModel> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public FilterTransactionViewModel_Factory(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public FilterTransactionViewModel get() {
    // Providers are only queried here, not in the constructor, so building the factory does not
    // yet create any dependency.
    return newInstance(configSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static FilterTransactionViewModel_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new FilterTransactionViewModel_Factory(configSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  // Parameter order mirrors the constructor: config use case first, then dispatchers.
  public static FilterTransactionViewModel newInstance(ConfigSharedUseCase configSharedUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new FilterTransactionViewModel(configSharedUseCase, coroutineDispatchers);
  }
}
