/*
 * Builds BankCardRepositoryImpl objects for Dagger from three providers: the bank card web
 * service, the shared config use case and the DataStoreHelper. The constructor and create only
 * store the providers. Get pulls one value from each and passes them to newInstance, so nothing is
 * resolved until an instance is requested.
 */
package com.telnorio.hazer.core.data.repository.bankCard;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.source.remote.webService.BankCardWebService;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardRepositoryImpl_Factory implements Factory<BankCardRepositoryImpl> {
  private final Provider<BankCardWebService> bankCardWebServiceProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public BankCardRepositoryImpl_Factory(Provider<BankCardWebService> bankCardWebServiceProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.bankCardWebServiceProvider = bankCardWebServiceProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public BankCardRepositoryImpl get() {
    // The providers are read in the repository constructor's parameter order, and each call yields
    // a new repository rather than a cached one.
    return newInstance(bankCardWebServiceProvider.get(), configSharedUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static BankCardRepositoryImpl_Factory create(
      Provider<BankCardWebService> bankCardWebServiceProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new BankCardRepositoryImpl_Factory(bankCardWebServiceProvider, configSharedUseCaseProvider, dataStoreHelperProvider);
  }

  // Lets callers that already hold the three dependencies build the repository directly, without
  // going through the providers.
  public static BankCardRepositoryImpl newInstance(BankCardWebService bankCardWebService,
      ConfigSharedUseCase configSharedUseCase, DataStoreHelper dataStoreHelper) {
    return new BankCardRepositoryImpl(bankCardWebService, configSharedUseCase, dataStoreHelper);
  }
}
