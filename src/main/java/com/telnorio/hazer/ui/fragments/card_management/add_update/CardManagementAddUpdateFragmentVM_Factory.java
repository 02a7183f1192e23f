/*
 * Builds CardManagementAddUpdateFragmentVM objects for Dagger from seven providers: a bank card
 * CRUD use case, three profile use cases, a device use case, a shared config use case and the
 * coroutine dispatchers. The constructor and create only store the providers; get resolves all
 * seven and passes them to newInstance, which calls the view model constructor. Because get asks
 * every provider again on each call, whether two view models share a dependency is decided by each
 * provider's scoping, not by this factory.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.device.DeviceUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagementAddUpdateFragmentVM_Factory implements Factory<CardManagementAddUpdateFragmentVM> {
  /**
   * The provider fields are final and read only in get, so one factory always builds from the
   * providers it was given.
   */
  private final Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider;

  private final Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider;

  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public CardManagementAddUpdateFragmentVM_Factory(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.bankCardCrudUseCaseProvider = bankCardCrudUseCaseProvider;
    this.profileDestinationBankCardUseCaseProvider = profileDestinationBankCardUseCaseProvider;
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardManagementAddUpdateFragmentVM get() {
    // Providers are queried in constructor order, bank card CRUD first and dispatchers last; if
    // one throws, the later ones are not called and no view model is built.
    return newInstance(bankCardCrudUseCaseProvider.get(), profileDestinationBankCardUseCaseProvider.get(), profileSharedUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), deviceUseCaseProvider.get(), configSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on every call rather than a
   * shared one.
   */
  public static CardManagementAddUpdateFragmentVM_Factory create(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardManagementAddUpdateFragmentVM_Factory(bankCardCrudUseCaseProvider, profileDestinationBankCardUseCaseProvider, profileSharedUseCaseProvider, profileUpdateUseCaseProvider, deviceUseCaseProvider, configSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds the view model straight from already resolved values; all seven parameter types differ,
   * so a reordered view model constructor fails to compile here.
   */
  public static CardManagementAddUpdateFragmentVM newInstance(
      BankCardCrudUseCase bankCardCrudUseCase,
      ProfileDestinationBankCardUseCase profileDestinationBankCardUseCase,
      ProfileSharedUseCase profileSharedUseCase, ProfileUpdateUseCase profileUpdateUseCase,
      DeviceUseCase deviceUseCase, ConfigSharedUseCase configSharedUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CardManagementAddUpdateFragmentVM(bankCardCrudUseCase, profileDestinationBankCardUseCase, profileSharedUseCase, profileUpdateUseCase, deviceUseCase, configSharedUseCase, coroutineDispatchers);
  }
}
