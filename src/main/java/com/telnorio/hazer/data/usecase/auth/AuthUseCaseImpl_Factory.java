/*
 * Supplies AuthUseCaseImpl objects built from an AuthRepository and a SessionUseCase. The two
 * providers are stored at construction and only queried when get runs, after which newInstance
 * calls the constructor.
 */
package com.telnorio.hazer.data.usecase.auth;

import com.telnorio.hazer.core.data.repository.auth.AuthRepository;
import com.telnorio.hazer.core.domain.session.SessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthUseCaseImpl_Factory implements Factory<AuthUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  public AuthUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public AuthUseCaseImpl get() {
    // The repository provider is read before the session provider; each call yields a separate
    // AuthUseCaseImpl even if the providers return shared values.
    return newInstance(authRepositoryProvider.get(), sessionUseCaseProvider.get());
  }

  public static AuthUseCaseImpl_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider) {
    return new AuthUseCaseImpl_Factory(authRepositoryProvider, sessionUseCaseProvider);
  }

  // Lets callers build the use case from values they already hold, bypassing the providers.
  public static AuthUseCaseImpl newInstance(AuthRepository authRepository,
      SessionUseCase sessionUseCase) {
    return new AuthUseCaseImpl(authRepository, sessionUseCase);
  }
}
