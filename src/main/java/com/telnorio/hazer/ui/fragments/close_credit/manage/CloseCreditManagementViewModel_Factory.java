/*
 * Builds CloseCreditManagementViewModel objects for Dagger. The constructor keeps providers for
 * the close-credit use case, the coroutine dispatchers and the support use case. Each get() asks
 * all three for a value, in that order, and hands the values to newInstance, which calls the view
 * model's constructor. create is the static wiring entry point, and newInstance serves callers
 * that already have the dependencies.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;
import com.telnorio.hazer.core.domain.support.SupportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseCreditManagementViewModel_Factory implements Factory<CloseCreditManagementViewModel> {
  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<SupportUseCase> supportUseCaseProvider;

  public CloseCreditManagementViewModel_Factory(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<SupportUseCase> supportUseCaseProvider) {
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.supportUseCaseProvider = supportUseCaseProvider;
  }

  /**
   * Providers are asked again on every get(). Whether separate view models share a use case or
   * dispatcher instance therefore depends on how each binding is scoped, not on this factory.
   */
  @Override
  public CloseCreditManagementViewModel get() {
    return newInstance(closeCreditUseCaseProvider.get(), coroutineDispatchersProvider.get(), supportUseCaseProvider.get());
  }

  public static CloseCreditManagementViewModel_Factory create(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<SupportUseCase> supportUseCaseProvider) {
    return new CloseCreditManagementViewModel_Factory(closeCreditUseCaseProvider, coroutineDispatchersProvider, supportUseCaseProvider);
  }

  public static CloseCreditManagementViewModel newInstance(CloseCreditUseCase closeCreditUseCase,
      CoroutineDispatchers coroutineDispatchers, SupportUseCase supportUseCase) {
    return new CloseCreditManagementViewModel(closeCreditUseCase, coroutineDispatchers, supportUseCase);
  }
}
