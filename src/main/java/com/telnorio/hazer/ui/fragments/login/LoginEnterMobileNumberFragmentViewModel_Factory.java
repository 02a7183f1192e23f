/*
 * Builds LoginEnterMobileNumberFragmentViewModel instances for Dagger from five providers it
 * holds. The constructor, or the static create, stores the providers unchanged. Each get call
 * reads one value from every provider and passes them to newInstance, which calls the view model
 * constructor. The factory keeps no instance of its own, so each get returns a newly constructed
 * view model.
 */
package com.telnorio.hazer.ui.fragments.login;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.device.DeviceUseCase;
import com.telnorio.hazer.core.domain.otp.OtpUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginEnterMobileNumberFragmentViewModel_Factory implements Factory<LoginEnterMobileNumberFragmentViewModel> {
  /**
   * The five provider fields are final and set only in the constructor; their order matches the
   * view model constructor's parameter order.
   */
  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<ConfigSharedUseCase> sharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceRemoteLocalOrInMemoryUseCaseImpProvider;

  public LoginEnterMobileNumberFragmentViewModel_Factory(Provider<OtpUseCase> otpUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<ConfigSharedUseCase> sharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceRemoteLocalOrInMemoryUseCaseImpProvider) {
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.sharedUseCaseProvider = sharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.walletBalanceRemoteLocalOrInMemoryUseCaseImpProvider = walletBalanceRemoteLocalOrInMemoryUseCaseImpProvider;
  }

  @Override
  public LoginEnterMobileNumberFragmentViewModel get() {
    // Providers are read left to right in constructor order. Whether a use case is shared between
    // view models or created anew depends on how its binding is scoped, not on this factory.
    return newInstance(otpUseCaseProvider.get(), deviceUseCaseProvider.get(), sharedUseCaseProvider.get(), coroutineDispatchersProvider.get(), walletBalanceRemoteLocalOrInMemoryUseCaseImpProvider.get());
  }

  public static LoginEnterMobileNumberFragmentViewModel_Factory create(
      Provider<OtpUseCase> otpUseCaseProvider, Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<ConfigSharedUseCase> sharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceRemoteLocalOrInMemoryUseCaseImpProvider) {
    // Static counterpart of the constructor; it stores the same five providers in the same order.
    return new LoginEnterMobileNumberFragmentViewModel_Factory(otpUseCaseProvider, deviceUseCaseProvider, sharedUseCaseProvider, coroutineDispatchersProvider, walletBalanceRemoteLocalOrInMemoryUseCaseImpProvider);
  }

  public static LoginEnterMobileNumberFragmentViewModel newInstance(OtpUseCase otpUseCase,
      DeviceUseCase deviceUseCase, ConfigSharedUseCase sharedUseCase,
      CoroutineDispatchers coroutineDispatchers,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceRemoteLocalOrInMemoryUseCaseImp) {
    // Bypasses the providers entirely, so a caller that already holds the five dependencies can
    // build the view model directly with the same argument order that get uses.
    return new LoginEnterMobileNumberFragmentViewModel(otpUseCase, deviceUseCase, sharedUseCase, coroutineDispatchers, walletBalanceRemoteLocalOrInMemoryUseCaseImp);
  }
}
