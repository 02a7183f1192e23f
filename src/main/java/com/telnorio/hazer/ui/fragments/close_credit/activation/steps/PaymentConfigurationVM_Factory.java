/*
 * Builds PaymentConfigurationVM instances from a CloseCreditUseCase provider and a
 * CoroutineDispatchers provider, the same pair the AuthorizeViewModel factory uses. get() takes
 * one value from each and passes them to newInstance, which calls the constructor. create offers
 * the constructor as a static method.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentConfigurationVM_Factory implements Factory<PaymentConfigurationVM> {
  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PaymentConfigurationVM_Factory(Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PaymentConfigurationVM get() {
    // The providers are queried only here, close-credit use case first, in the order newInstance
    // and the constructor expect.
    return newInstance(closeCreditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static PaymentConfigurationVM_Factory create(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new PaymentConfigurationVM_Factory(closeCreditUseCaseProvider, coroutineDispatchersProvider);
  }

  public static PaymentConfigurationVM newInstance(CloseCreditUseCase closeCreditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new PaymentConfigurationVM(closeCreditUseCase, coroutineDispatchers);
  }
}
