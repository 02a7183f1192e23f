/*
 * Supplies BankCardCrudUseCaseImpl objects from five providers: the bank card repository, the
 * general use case, the bank config use case, the coroutine dispatchers and the config repository.
 * Construction or create only stores the providers. Each get call resolves all five, left to right
 * in field order, and passes them to newInstance, which runs the BankCardCrudUseCaseImpl
 * constructor. newInstance can also be used directly with ready values.
 */
package com.telnorio.hazer.data.usecase.bankCard;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository;
import com.telnorio.hazer.core.data.repository.config.ConfigRepository;
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardCrudUseCaseImpl_Factory implements Factory<BankCardCrudUseCaseImpl> {
  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  private final Provider<ConfigBanksUseCase> configBanksUseCaseProvider;

  // The dispatchers come through a provider like the other dependencies, so the instance used is
  // whatever the binding supplies at get time.
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public BankCardCrudUseCaseImpl_Factory(
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
    this.configBanksUseCaseProvider = configBanksUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public BankCardCrudUseCaseImpl get() {
    // If any provider throws, the later providers are not queried and no use case is created.
    return newInstance(bankCardRepositoryProvider.get(), generalUseCaseProvider.get(), configBanksUseCaseProvider.get(), coroutineDispatchersProvider.get(), configRepositoryProvider.get());
  }

  // Takes the same five providers, in the same order, as the constructor.
  public static BankCardCrudUseCaseImpl_Factory create(
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new BankCardCrudUseCaseImpl_Factory(bankCardRepositoryProvider, generalUseCaseProvider, configBanksUseCaseProvider, coroutineDispatchersProvider, configRepositoryProvider);
  }

  public static BankCardCrudUseCaseImpl newInstance(BankCardRepository bankCardRepository,
      GeneralUseCase generalUseCase, ConfigBanksUseCase configBanksUseCase,
      CoroutineDispatchers coroutineDispatchers, ConfigRepository configRepository) {
    // Constructs a new instance per call with no caching; the argument order follows the target
    // constructor.
    return new BankCardCrudUseCaseImpl(bankCardRepository, generalUseCase, configBanksUseCase, coroutineDispatchers, configRepository);
  }
}
