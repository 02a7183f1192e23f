/*
 * Builds CardTransferPDPFragmentVM instances from fifteen dependency providers. The constructor or
 * create stores them. Each call to get asks every provider once and passes the results, in
 * constructor order, to newInstance, which calls the view model constructor. The factory keeps
 * nothing but the providers and never caches a view model, so each get returns a new one. Whether
 * the use cases inside it are shared depends only on each provider's behaviour.
 */
package com.telnorio.hazer.ui.fragments.card_transfer;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase;
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardSecurityUseCase;
import com.telnorio.hazer.core.domain.device.DeviceUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.hub.HubUseCase;
import com.telnorio.hazer.core.domain.otp_timer_handling.OtpTimerHandlingUseCase;
import com.telnorio.hazer.core.domain.payments.TransferByCardUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked, raw-type, cast and deprecation warnings for the whole class without
 * changing what it does.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CardTransferPDPFragmentVM_Factory implements Factory<CardTransferPDPFragmentVM> {
  // There is one final provider field for each constructor parameter of the view model. Their
  // order matches the argument order in get, create and newInstance, and all four must stay in
  // step if a dependency is added or removed.
  private final Provider<BankCardCrudUseCase> crudUseCaseProvider;

  private final Provider<BankCardSecurityUseCase> bankCardSecurityUseCaseProvider;

  private final Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider;

  private final Provider<TransferByCardUseCase> transferByCardUseCaseProvider;

  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider;

  private final Provider<HubUseCase> hubUseCaseProvider;

  private final Provider<ConfigBanksUseCase> configBanksUseCaseProvider;

  private final Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider;

  // Here the dispatcher provider comes fourteenth of fifteen, while in
  // CardTransferFragmentVM_Factory it is seventh of eight. Arguments therefore cannot be carried
  // between the two factories by position.
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<OtpTimerHandlingUseCase> otpTimerHandlingUseCaseProvider;

  // Only assigns fields and calls no provider, so constructing the factory creates no use case.
  // Null providers are not checked here and would only fail with a NullPointerException once get
  // runs.
  public CardTransferPDPFragmentVM_Factory(Provider<BankCardCrudUseCase> crudUseCaseProvider,
      Provider<BankCardSecurityUseCase> bankCardSecurityUseCaseProvider,
      Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider,
      Provider<TransferByCardUseCase> transferByCardUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider,
      Provider<HubUseCase> hubUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<OtpTimerHandlingUseCase> otpTimerHandlingUseCaseProvider) {
    this.crudUseCaseProvider = crudUseCaseProvider;
    this.bankCardSecurityUseCaseProvider = bankCardSecurityUseCaseProvider;
    this.bankCardOtpUseCaseProvider = bankCardOtpUseCaseProvider;
    this.transferByCardUseCaseProvider = transferByCardUseCaseProvider;
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.profileDestinationBankCardUseCaseProvider = profileDestinationBankCardUseCaseProvider;
    this.hubUseCaseProvider = hubUseCaseProvider;
    this.configBanksUseCaseProvider = configBanksUseCaseProvider;
    this.allConfigsFromRemoteUseCaseProvider = allConfigsFromRemoteUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.otpTimerHandlingUseCaseProvider = otpTimerHandlingUseCaseProvider;
  }

  // Resolves all fifteen dependencies and builds one view model per call. Java evaluates the
  // arguments left to right, so if a provider throws, the providers after it are not asked and no
  // view model is made.
  @Override
  public CardTransferPDPFragmentVM get() {
    return newInstance(crudUseCaseProvider.get(), bankCardSecurityUseCaseProvider.get(), bankCardOtpUseCaseProvider.get(), transferByCardUseCaseProvider.get(), profileSharedUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), generalUseCaseProvider.get(), contentSharedUseCaseProvider.get(), deviceUseCaseProvider.get(), profileDestinationBankCardUseCaseProvider.get(), hubUseCaseProvider.get(), configBanksUseCaseProvider.get(), allConfigsFromRemoteUseCaseProvider.get(), coroutineDispatchersProvider.get(), otpTimerHandlingUseCaseProvider.get());
  }

  // Static equivalent of the constructor. It returns a new factory on each call, even when it is
  // given the same providers.
  public static CardTransferPDPFragmentVM_Factory create(
      Provider<BankCardCrudUseCase> crudUseCaseProvider,
      Provider<BankCardSecurityUseCase> bankCardSecurityUseCaseProvider,
      Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider,
      Provider<TransferByCardUseCase> transferByCardUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider,
      Provider<HubUseCase> hubUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<OtpTimerHandlingUseCase> otpTimerHandlingUseCaseProvider) {
    return new CardTransferPDPFragmentVM_Factory(crudUseCaseProvider, bankCardSecurityUseCaseProvider, bankCardOtpUseCaseProvider, transferByCardUseCaseProvider, profileSharedUseCaseProvider, profileUpdateUseCaseProvider, generalUseCaseProvider, contentSharedUseCaseProvider, deviceUseCaseProvider, profileDestinationBankCardUseCaseProvider, hubUseCaseProvider, configBanksUseCaseProvider, allConfigsFromRemoteUseCaseProvider, coroutineDispatchersProvider, otpTimerHandlingUseCaseProvider);
  }

  // Builds the view model from dependencies that are already resolved, with no providers involved.
  // Every parameter has a different type, so passing arguments in the wrong order fails type
  // checking instead of silently swapping two use cases.
  public static CardTransferPDPFragmentVM newInstance(BankCardCrudUseCase crudUseCase,
      BankCardSecurityUseCase bankCardSecurityUseCase, BankCardOtpUseCase bankCardOtpUseCase,
      TransferByCardUseCase transferByCardUseCase, ProfileSharedUseCase profileSharedUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, GeneralUseCase generalUseCase,
      ContentSharedUseCase contentSharedUseCase, DeviceUseCase deviceUseCase,
      ProfileDestinationBankCardUseCase profileDestinationBankCardUseCase, HubUseCase hubUseCase,
      ConfigBanksUseCase configBanksUseCase,
      AllConfigsFromRemoteUseCase allConfigsFromRemoteUseCase,
      CoroutineDispatchers coroutineDispatchers,
      OtpTimerHandlingUseCase otpTimerHandlingUseCase) {
    return new CardTransferPDPFragmentVM(crudUseCase, bankCardSecurityUseCase, bankCardOtpUseCase, transferByCardUseCase, profileSharedUseCase, profileUpdateUseCase, generalUseCase, contentSharedUseCase, deviceUseCase, profileDestinationBankCardUseCase, hubUseCase, configBanksUseCase, allConfigsFromRemoteUseCase, coroutineDispatchers, otpTimerHandlingUseCase);
  }
}
