/*
 * Supplies BankCardOtpUseCaseImpl objects that combine a BankCardRepository with a
 * DataStoreHelper. The providers are stored at construction and resolved on each get call, and
 * newInstance runs the constructor with the results.
 */
package com.telnorio.hazer.data.usecase.bankCard;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardOtpUseCaseImpl_Factory implements Factory<BankCardOtpUseCaseImpl> {
  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  // Kept as a provider so the DataStoreHelper is resolved on each get call rather than when this
  // factory is built.
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public BankCardOtpUseCaseImpl_Factory(Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public BankCardOtpUseCaseImpl get() {
    // The repository is resolved before the data store helper.
    return newInstance(bankCardRepositoryProvider.get(), dataStoreHelperProvider.get());
  }

  public static BankCardOtpUseCaseImpl_Factory create(
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new BankCardOtpUseCaseImpl_Factory(bankCardRepositoryProvider, dataStoreHelperProvider);
  }

  // Takes ready values, skipping the providers.
  public static BankCardOtpUseCaseImpl newInstance(BankCardRepository bankCardRepository,
      DataStoreHelper dataStoreHelper) {
    return new BankCardOtpUseCaseImpl(bankCardRepository, dataStoreHelper);
  }
}
