/*
 * Builds ManageDDebitViewModel instances for the dependency graph. The constructor or create
 * captures six providers once. Each get() call then pulls one value from every provider and passes
 * them, in constructor order, to newInstance, which calls the view model constructor. newInstance
 * can also be used directly with ready values.
 */
package com.telnorio.hazer.ui.fragments.direct_debit;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.direct_debit.DDebitManageUseCase;
import com.telnorio.hazer.core.domain.direct_debit.GetBankDetailUseCase;
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase;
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
public final class ManageDDebitViewModel_Factory implements Factory<ManageDDebitViewModel> {
  // Providers are stored rather than values, so each get() resolves its dependencies again;
  // whether that yields a shared or new object depends on each provider's binding.
  private final Provider<TimeUseCase> timeUseCaseProvider;

  private final Provider<GetBankDetailUseCase> getBankDetailUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<DDebitManageUseCase> dDebitManageUseCaseProvider;

  // Supplies the GetProfileFromRemoteUseCase that the view model receives as getProfileUseCase.
  private final Provider<GetProfileFromRemoteUseCase> getProfileUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  public ManageDDebitViewModel_Factory(Provider<TimeUseCase> timeUseCaseProvider,
      Provider<GetBankDetailUseCase> getBankDetailUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<DDebitManageUseCase> dDebitManageUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> getProfileUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    this.timeUseCaseProvider = timeUseCaseProvider;
    this.getBankDetailUseCaseProvider = getBankDetailUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.dDebitManageUseCaseProvider = dDebitManageUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
  }

  // Produces a new view model on every call. Java evaluates the arguments left to right, so their
  // order also decides which provider is asked first.
  @Override
  public ManageDDebitViewModel get() {
    return newInstance(timeUseCaseProvider.get(), getBankDetailUseCaseProvider.get(), coroutineDispatchersProvider.get(), dDebitManageUseCaseProvider.get(), getProfileUseCaseProvider.get(), contentSharedUseCaseProvider.get());
  }

  // Static counterpart of the constructor; it only wraps the providers and resolves nothing until
  // get() is called.
  public static ManageDDebitViewModel_Factory create(Provider<TimeUseCase> timeUseCaseProvider,
      Provider<GetBankDetailUseCase> getBankDetailUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<DDebitManageUseCase> dDebitManageUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> getProfileUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    return new ManageDDebitViewModel_Factory(timeUseCaseProvider, getBankDetailUseCaseProvider, coroutineDispatchersProvider, dDebitManageUseCaseProvider, getProfileUseCaseProvider, contentSharedUseCaseProvider);
  }

  // Calls the view model constructor with values that are already resolved, so a caller holding
  // concrete dependencies can build one without providers.
  public static ManageDDebitViewModel newInstance(TimeUseCase timeUseCase,
      GetBankDetailUseCase getBankDetailUseCase, CoroutineDispatchers coroutineDispatchers,
      DDebitManageUseCase dDebitManageUseCase, GetProfileFromRemoteUseCase getProfileUseCase,
      ContentSharedUseCase contentSharedUseCase) {
    return new ManageDDebitViewModel(timeUseCase, getBankDetailUseCase, coroutineDispatchers, dDebitManageUseCase, getProfileUseCase, contentSharedUseCase);
  }
}
