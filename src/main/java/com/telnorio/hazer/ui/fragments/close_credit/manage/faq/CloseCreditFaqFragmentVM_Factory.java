/*
 * Builds CloseCreditFaqFragmentVM instances for Dagger from two providers, one for the
 * credit-closing use case and one for coroutine dispatchers. The providers are kept from
 * construction onward and queried only inside get. create wraps given providers, while newInstance
 * accepts ready dependencies and bypasses the providers.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.faq;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseCreditFaqFragmentVM_Factory implements Factory<CloseCreditFaqFragmentVM> {
  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CloseCreditFaqFragmentVM_Factory(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CloseCreditFaqFragmentVM get() {
    // Each call yields a new view model. The use-case provider is asked first and the dispatcher
    // provider second, following Java's left-to-right argument evaluation.
    return newInstance(closeCreditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CloseCreditFaqFragmentVM_Factory create(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CloseCreditFaqFragmentVM_Factory(closeCreditUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CloseCreditFaqFragmentVM newInstance(CloseCreditUseCase closeCreditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CloseCreditFaqFragmentVM(closeCreditUseCase, coroutineDispatchers);
  }
}
