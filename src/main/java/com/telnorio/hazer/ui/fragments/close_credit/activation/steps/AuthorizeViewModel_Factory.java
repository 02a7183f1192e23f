/*
 * Builds AuthorizeViewModel instances from a CloseCreditUseCase provider and a
 * CoroutineDispatchers provider. get() takes one value from each and passes both to newInstance,
 * which calls the constructor. create is a static wrapper around this factory's constructor.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeViewModel_Factory implements Factory<AuthorizeViewModel> {
  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AuthorizeViewModel_Factory(Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AuthorizeViewModel get() {
    // The close-credit use case goes first and the dispatchers second, matching newInstance; each
    // call draws values from both providers again.
    return newInstance(closeCreditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AuthorizeViewModel_Factory create(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AuthorizeViewModel_Factory(closeCreditUseCaseProvider, coroutineDispatchersProvider);
  }

  public static AuthorizeViewModel newInstance(CloseCreditUseCase closeCreditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new AuthorizeViewModel(closeCreditUseCase, coroutineDispatchers);
  }
}
