/*
 * Builds CardBalanceFragmentVM objects for Dagger. The constructor stores one
 * javax.inject.Provider for each argument of the view-model constructor. Each get() call then
 * pulls a value from every provider and passes them, in a fixed order, to newInstance, which calls
 * that constructor. create is a static way to build the factory from the same thirteen providers,
 * and newInstance can be called directly with values that are already resolved. Nothing is cached
 * here, so whether a view model receives shared or new dependencies depends only on how each
 * Provider is bound.
 */
package com.telnorio.hazer.ui.fragments.balance;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase;
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardBalanceUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardSecurityUseCase;
import com.telnorio.hazer.core.domain.device.DeviceUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.otp_timer_handling.OtpTimerHandlingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the thirteen final providers, set once in the constructor, so one factory can
 * serve any number of get() calls.
 */
public final class CardBalanceFragmentVM_Factory implements Factory<CardBalanceFragmentVM> {
  /**
   * Supplies the first constructor argument. It has the same type as bankCardOtpUseCaseProvider,
   * so the two are told apart only by their position.
   */
  private final Provider<BankCardOtpUseCase> otpUseCaseProvider;

  private final Provider<BankCardCrudUseCase> crudUseCaseProvider;

  private final Provider<BankCardSecurityUseCase> bankCardSecurityUseCaseProvider;

  private final Provider<BankCardBalanceUseCase> bankCardBalanceUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ConfigBanksUseCase> configBanksUseCaseProvider;

  private final Provider<OtpTimerHandlingUseCase> otpTimerHandlingUseCaseProvider;

  /**
   * Second provider of BankCardOtpUseCase, passed as the twelfth argument. Swapping it with
   * otpUseCaseProvider would still compile, so the order must match the view-model constructor.
   */
  private final Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The parameter order matches create, newInstance and the CardBalanceFragmentVM constructor. A
   * change to that constructor needs the same change in all three places.
   */
  public CardBalanceFragmentVM_Factory(Provider<BankCardOtpUseCase> otpUseCaseProvider,
      Provider<BankCardCrudUseCase> crudUseCaseProvider,
      Provider<BankCardSecurityUseCase> bankCardSecurityUseCaseProvider,
      Provider<BankCardBalanceUseCase> bankCardBalanceUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<OtpTimerHandlingUseCase> otpTimerHandlingUseCaseProvider,
      Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.crudUseCaseProvider = crudUseCaseProvider;
    this.bankCardSecurityUseCaseProvider = bankCardSecurityUseCaseProvider;
    this.bankCardBalanceUseCaseProvider = bankCardBalanceUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.allConfigsFromRemoteUseCaseProvider = allConfigsFromRemoteUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.configBanksUseCaseProvider = configBanksUseCaseProvider;
    this.otpTimerHandlingUseCaseProvider = otpTimerHandlingUseCaseProvider;
    this.bankCardOtpUseCaseProvider = bankCardOtpUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardBalanceFragmentVM get() {
    // Calls get() on every provider each time, left to right in argument order, so a provider that
    // creates objects gives each view model its own set. If any provider throws, no view model is
    // built.
    return newInstance(otpUseCaseProvider.get(), crudUseCaseProvider.get(), bankCardSecurityUseCaseProvider.get(), bankCardBalanceUseCaseProvider.get(), generalUseCaseProvider.get(), contentSharedUseCaseProvider.get(), deviceUseCaseProvider.get(), allConfigsFromRemoteUseCaseProvider.get(), configSharedUseCaseProvider.get(), configBanksUseCaseProvider.get(), otpTimerHandlingUseCaseProvider.get(), bankCardOtpUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the providers in the same order.
   */
  public static CardBalanceFragmentVM_Factory create(
      Provider<BankCardOtpUseCase> otpUseCaseProvider,
      Provider<BankCardCrudUseCase> crudUseCaseProvider,
      Provider<BankCardSecurityUseCase> bankCardSecurityUseCaseProvider,
      Provider<BankCardBalanceUseCase> bankCardBalanceUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<OtpTimerHandlingUseCase> otpTimerHandlingUseCaseProvider,
      Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardBalanceFragmentVM_Factory(otpUseCaseProvider, crudUseCaseProvider, bankCardSecurityUseCaseProvider, bankCardBalanceUseCaseProvider, generalUseCaseProvider, contentSharedUseCaseProvider, deviceUseCaseProvider, allConfigsFromRemoteUseCaseProvider, configSharedUseCaseProvider, configBanksUseCaseProvider, otpTimerHandlingUseCaseProvider, bankCardOtpUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds the view model from resolved dependencies without checking them, so a null argument
   * goes straight to the CardBalanceFragmentVM constructor.
   */
  public static CardBalanceFragmentVM newInstance(BankCardOtpUseCase otpUseCase,
      BankCardCrudUseCase crudUseCase, BankCardSecurityUseCase bankCardSecurityUseCase,
      BankCardBalanceUseCase bankCardBalanceUseCase, GeneralUseCase generalUseCase,
      ContentSharedUseCase contentSharedUseCase, DeviceUseCase deviceUseCase,
      AllConfigsFromRemoteUseCase allConfigsFromRemoteUseCase,
      ConfigSharedUseCase configSharedUseCase, ConfigBanksUseCase configBanksUseCase,
      OtpTimerHandlingUseCase otpTimerHandlingUseCase, BankCardOtpUseCase bankCardOtpUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CardBalanceFragmentVM(otpUseCase, crudUseCase, bankCardSecurityUseCase, bankCardBalanceUseCase, generalUseCase, contentSharedUseCase, deviceUseCase, allConfigsFromRemoteUseCase, configSharedUseCase, configBanksUseCase, otpTimerHandlingUseCase, bankCardOtpUseCase, coroutineDispatchers);
  }
}
