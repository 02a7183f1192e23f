/*
 * Creates AuthenticationOtpFragmentVM objects for Dagger from four providers: PassAuthUseCase,
 * OtpUseCase, CreditTransferUseCase and CoroutineDispatchers. get resolves each provider in order
 * and hands the values to newInstance, which calls the view model constructor. create wraps the
 * providers into a factory without resolving anything.
 */
package com.telnorio.hazer.ui.fragments.setting;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase;
import com.telnorio.hazer.core.domain.otp.OtpUseCase;
import com.telnorio.hazer.core.domain.setting.PassAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationOtpFragmentVM_Factory implements Factory<AuthenticationOtpFragmentVM> {
  private final Provider<PassAuthUseCase> passAuthUseCaseProvider;

  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<CreditTransferUseCase> creditTransferUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Only stores the providers, so no dependency is built when the factory itself is built;
   * resolution waits until get.
   */
  public AuthenticationOtpFragmentVM_Factory(Provider<PassAuthUseCase> passAuthUseCaseProvider,
      Provider<OtpUseCase> otpUseCaseProvider,
      Provider<CreditTransferUseCase> creditTransferUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.passAuthUseCaseProvider = passAuthUseCaseProvider;
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.creditTransferUseCaseProvider = creditTransferUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AuthenticationOtpFragmentVM get() {
    // Each call resolves all four providers and returns a new view model. Nothing is cached here,
    // and a provider that throws aborts the call before the constructor runs.
    return newInstance(passAuthUseCaseProvider.get(), otpUseCaseProvider.get(), creditTransferUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AuthenticationOtpFragmentVM_Factory create(
      Provider<PassAuthUseCase> passAuthUseCaseProvider, Provider<OtpUseCase> otpUseCaseProvider,
      Provider<CreditTransferUseCase> creditTransferUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AuthenticationOtpFragmentVM_Factory(passAuthUseCaseProvider, otpUseCaseProvider, creditTransferUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The argument order mirrors the AuthenticationOtpFragmentVM constructor, and get relies on that
   * same order.
   */
  public static AuthenticationOtpFragmentVM newInstance(PassAuthUseCase passAuthUseCase,
      OtpUseCase otpUseCase, CreditTransferUseCase creditTransferUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new AuthenticationOtpFragmentVM(passAuthUseCase, otpUseCase, creditTransferUseCase, coroutineDispatchers);
  }
}
