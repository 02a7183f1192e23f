/*
 * Supplies IBNCardNumberUseCaseImpl objects from a BankCardRepository provider and a
 * ConfigRepository provider. Both are stored on construction and resolved on each get call, then
 * passed to newInstance, which invokes the constructor.
 */
package com.telnorio.hazer.data.usecase.bankCard;

import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository;
import com.telnorio.hazer.core.data.repository.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IBNCardNumberUseCaseImpl_Factory implements Factory<IBNCardNumberUseCaseImpl> {
  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  // Holds the ConfigRepository provider under the shorter name repository, which is also the name
  // of the matching newInstance parameter.
  private final Provider<ConfigRepository> repositoryProvider;

  public IBNCardNumberUseCaseImpl_Factory(Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<ConfigRepository> repositoryProvider) {
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IBNCardNumberUseCaseImpl get() {
    // The bank card repository is fetched first and the config repository second; each call
    // returns a new instance.
    return newInstance(bankCardRepositoryProvider.get(), repositoryProvider.get());
  }

  public static IBNCardNumberUseCaseImpl_Factory create(
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<ConfigRepository> repositoryProvider) {
    return new IBNCardNumberUseCaseImpl_Factory(bankCardRepositoryProvider, repositoryProvider);
  }

  public static IBNCardNumberUseCaseImpl newInstance(BankCardRepository bankCardRepository,
      ConfigRepository repository) {
    return new IBNCardNumberUseCaseImpl(bankCardRepository, repository);
  }
}
