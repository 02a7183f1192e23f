/*
 * Builds ContractConfigurationViewModel instances for the dependency graph. The constructor or
 * create captures six providers once. Each get() call then pulls one value from every provider and
 * passes them, in constructor order, to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready values, skipping the providers.
 */
package com.telnorio.hazer.ui.fragments.direct_debit;

import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.direct_debit.ActivateContractUseCase;
import com.telnorio.hazer.core.domain.direct_debit.DDebitVerificationErrorUseCase;
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase;
import com.telnorio.hazer.core.domain.direct_debit.GetContractInfoUseCase;
import com.telnorio.hazer.core.domain.time.TimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContractConfigurationViewModel_Factory implements Factory<ContractConfigurationViewModel> {
  // Providers are stored rather than values, so each get() resolves its dependencies again;
  // whether that yields a shared or new object depends on each provider's binding.
  private final Provider<GetContractInfoUseCase> getContractInfoUseCaseProvider;

  private final Provider<TimeUseCase> timeUseCaseProvider;

  private final Provider<ActivateContractUseCase> activateContractUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<DirectDebitStatusUseCase> directDebitStatusUseCaseProvider;

  // Supplies the DDebitVerificationErrorUseCase that is passed last to the view model as
  // errorUseCase.
  private final Provider<DDebitVerificationErrorUseCase> errorUseCaseProvider;

  public ContractConfigurationViewModel_Factory(
      Provider<GetContractInfoUseCase> getContractInfoUseCaseProvider,
      Provider<TimeUseCase> timeUseCaseProvider,
      Provider<ActivateContractUseCase> activateContractUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<DirectDebitStatusUseCase> directDebitStatusUseCaseProvider,
      Provider<DDebitVerificationErrorUseCase> errorUseCaseProvider) {
    this.getContractInfoUseCaseProvider = getContractInfoUseCaseProvider;
    this.timeUseCaseProvider = timeUseCaseProvider;
    this.activateContractUseCaseProvider = activateContractUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.directDebitStatusUseCaseProvider = directDebitStatusUseCaseProvider;
    this.errorUseCaseProvider = errorUseCaseProvider;
  }

  // Produces a new view model on every call. Java evaluates the arguments left to right, so the
  // argument order also decides which provider is asked first.
  @Override
  public ContractConfigurationViewModel get() {
    return newInstance(getContractInfoUseCaseProvider.get(), timeUseCaseProvider.get(), activateContractUseCaseProvider.get(), contentSharedUseCaseProvider.get(), directDebitStatusUseCaseProvider.get(), errorUseCaseProvider.get());
  }

  // Static counterpart of the constructor; it only wraps the providers and resolves nothing until
  // get() is called.
  public static ContractConfigurationViewModel_Factory create(
      Provider<GetContractInfoUseCase> getContractInfoUseCaseProvider,
      Provider<TimeUseCase> timeUseCaseProvider,
      Provider<ActivateContractUseCase> activateContractUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<DirectDebitStatusUseCase> directDebitStatusUseCaseProvider,
      Provider<DDebitVerificationErrorUseCase> errorUseCaseProvider) {
    return new ContractConfigurationViewModel_Factory(getContractInfoUseCaseProvider, timeUseCaseProvider, activateContractUseCaseProvider, contentSharedUseCaseProvider, directDebitStatusUseCaseProvider, errorUseCaseProvider);
  }

  // Calls the view model constructor with values that are already resolved, so a caller holding
  // concrete use cases can build one without providers.
  public static ContractConfigurationViewModel newInstance(
      GetContractInfoUseCase getContractInfoUseCase, TimeUseCase timeUseCase,
      ActivateContractUseCase activateContractUseCase,
      ContentSharedUseCase contentSharedUseCase, DirectDebitStatusUseCase directDebitStatusUseCase,
      DDebitVerificationErrorUseCase errorUseCase) {
    return new ContractConfigurationViewModel(getContractInfoUseCase, timeUseCase, activateContractUseCase, contentSharedUseCase, directDebitStatusUseCase, errorUseCase);
  }
}
