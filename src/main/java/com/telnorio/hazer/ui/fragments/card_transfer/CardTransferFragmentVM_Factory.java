/*
 * Builds CardTransferFragmentVM instances from eight dependency providers. The constructor or
 * create stores the providers. Each call to get asks every provider once, in the order of the view
 * model constructor's parameters, and hands the results to newInstance, which calls that
 * constructor. The factory keeps nothing but the providers and never caches a view model, so each
 * get returns a new one. Whether the use cases inside it are shared depends only on how each
 * provider behaves.
 */
package com.telnorio.hazer.ui.fragments.card_transfer;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase;
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardTransferUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.hub.HubUseCase;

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
public final class CardTransferFragmentVM_Factory implements Factory<CardTransferFragmentVM> {
  // Each provider field is final and set once in the constructor, and get is called on it every
  // time the factory's get runs. A provider that always returns one object gives that same use
  // case to every view model, while any other provider can give each view model its own.
  private final Provider<HubUseCase> hubUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  private final Provider<BankCardTransferUseCase> bankCardTransferUseCaseProvider;

  private final Provider<ConfigBanksUseCase> configBanksUseCaseProvider;

  private final Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider;

  private final Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  // Only stores the providers and calls none of them, so building the factory creates no use case;
  // a null provider is not checked here and would only fail with a NullPointerException once get
  // runs.
  public CardTransferFragmentVM_Factory(Provider<HubUseCase> hubUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<BankCardTransferUseCase> bankCardTransferUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    this.hubUseCaseProvider = hubUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
    this.bankCardTransferUseCaseProvider = bankCardTransferUseCaseProvider;
    this.configBanksUseCaseProvider = configBanksUseCaseProvider;
    this.allConfigsFromRemoteUseCaseProvider = allConfigsFromRemoteUseCaseProvider;
    this.bankCardOtpUseCaseProvider = bankCardOtpUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
  }

  // Resolves all eight dependencies at the moment of the call, left to right, and passes them to
  // newInstance. If a provider throws, the later providers are not asked and no view model is
  // created.
  @Override
  public CardTransferFragmentVM get() {
    return newInstance(hubUseCaseProvider.get(), generalUseCaseProvider.get(), bankCardTransferUseCaseProvider.get(), configBanksUseCaseProvider.get(), allConfigsFromRemoteUseCaseProvider.get(), bankCardOtpUseCaseProvider.get(), coroutineDispatchersProvider.get(), contentSharedUseCaseProvider.get());
  }

  // Static equivalent of the constructor. It returns a new factory on every call, so two calls
  // with the same providers give two distinct factory objects.
  public static CardTransferFragmentVM_Factory create(Provider<HubUseCase> hubUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<BankCardTransferUseCase> bankCardTransferUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    return new CardTransferFragmentVM_Factory(hubUseCaseProvider, generalUseCaseProvider, bankCardTransferUseCaseProvider, configBanksUseCaseProvider, allConfigsFromRemoteUseCaseProvider, bankCardOtpUseCaseProvider, coroutineDispatchersProvider, contentSharedUseCaseProvider);
  }

  // Builds the view model from dependencies that are already resolved, with no Provider wrappers.
  // Every parameter has a different type, so a misordered argument fails type checking instead of
  // silently swapping dependencies.
  public static CardTransferFragmentVM newInstance(HubUseCase hubUseCase,
      GeneralUseCase generalUseCase, BankCardTransferUseCase bankCardTransferUseCase,
      ConfigBanksUseCase configBanksUseCase,
      AllConfigsFromRemoteUseCase allConfigsFromRemoteUseCase,
      BankCardOtpUseCase bankCardOtpUseCase, CoroutineDispatchers coroutineDispatchers,
      ContentSharedUseCase contentSharedUseCase) {
    return new CardTransferFragmentVM(hubUseCase, generalUseCase, bankCardTransferUseCase, configBanksUseCase, allConfigsFromRemoteUseCase, bankCardOtpUseCase, coroutineDispatchers, contentSharedUseCase);
  }
}
