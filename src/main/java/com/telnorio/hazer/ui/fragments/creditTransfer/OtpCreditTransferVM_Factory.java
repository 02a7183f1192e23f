/*
 * Builds OtpCreditTransferVM instances for Dagger from a pass auth use case, an OTP use case, a
 * credit transfer use case and a CoroutineDispatchers. The constructor stores the four providers
 * without calling them. Each get resolves them in order and passes the results to newInstance,
 * which runs the view model constructor. The static create gives the same factory, so no
 * dependency is created until a view model is requested.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase;
import com.telnorio.hazer.core.domain.otp.OtpUseCase;
import com.telnorio.hazer.core.domain.setting.PassAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpCreditTransferVM_Factory implements Factory<OtpCreditTransferVM> {
  /**
   * Resolved once per get call; the provider's scope decides whether the instance is shared.
   */
  private final Provider<PassAuthUseCase> passAuthUseCaseProvider;

  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<CreditTransferUseCase> creditTransferUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Stores providers only. Any failure in them appears on get, not during factory construction.
   */
  public OtpCreditTransferVM_Factory(Provider<PassAuthUseCase> passAuthUseCaseProvider,
      Provider<OtpUseCase> otpUseCaseProvider,
      Provider<CreditTransferUseCase> creditTransferUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.passAuthUseCaseProvider = passAuthUseCaseProvider;
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.creditTransferUseCaseProvider = creditTransferUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Pulls providers in order: pass auth, OTP, credit transfer, then dispatchers. A throwing
   * provider stops the call before later providers run or a view model is built. Each successful
   * call yields a new instance.
   */
  @Override
  public OtpCreditTransferVM get() {
    return newInstance(passAuthUseCaseProvider.get(), otpUseCaseProvider.get(), creditTransferUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order as get.
   */
  public static OtpCreditTransferVM_Factory create(
      Provider<PassAuthUseCase> passAuthUseCaseProvider,
      Provider<OtpUseCase> otpUseCaseProvider,
      Provider<CreditTransferUseCase> creditTransferUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new OtpCreditTransferVM_Factory(passAuthUseCaseProvider, otpUseCaseProvider, creditTransferUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Parameter order must match OtpCreditTransferVM's constructor. All four types differ, so a swap
   * is a compile error.
   */
  public static OtpCreditTransferVM newInstance(PassAuthUseCase passAuthUseCase,
      OtpUseCase otpUseCase, CreditTransferUseCase creditTransferUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new OtpCreditTransferVM(passAuthUseCase, otpUseCase, creditTransferUseCase, coroutineDispatchers);
  }
}
