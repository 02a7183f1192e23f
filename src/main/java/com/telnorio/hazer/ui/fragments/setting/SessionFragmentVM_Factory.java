/*
 * Creates SessionFragmentVM objects for Dagger from a SessionUseCase provider and a
 * CoroutineDispatchers provider. The constructor stores both providers. get resolves them and
 * passes the values to the static newInstance, which calls the view model constructor. create
 * builds the factory from providers without resolving them.
 */
package com.telnorio.hazer.ui.fragments.setting;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.session.SessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFragmentVM_Factory implements Factory<SessionFragmentVM> {
  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public SessionFragmentVM_Factory(Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public SessionFragmentVM get() {
    // Resolves the session use case before the dispatchers, in constructor order, and returns a
    // new view model on every call.
    return newInstance(sessionUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static SessionFragmentVM_Factory create(Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SessionFragmentVM_Factory(sessionUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The argument order must stay in line with the SessionFragmentVM constructor, since get passes
   * its values positionally.
   */
  public static SessionFragmentVM newInstance(SessionUseCase sessionUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new SessionFragmentVM(sessionUseCase, coroutineDispatchers);
  }
}
