/*
 * Builds CreditTransferVM instances for Dagger from a credit transfer use case, a general use
 * case, a CoroutineDispatchers and a shared content use case. The constructor stores the four
 * providers. Each get resolves them and passes the values to newInstance, which calls the view
 * model constructor. The static create returns a factory over the same providers without resolving
 * them, so dependencies are fetched only on get.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditTransferVM_Factory implements Factory<CreditTransferVM> {
  /**
   * Resolved on each get call; whether the use case is shared between view models depends on the
   * provider's scope.
   */
  private final Provider<CreditTransferUseCase> creditTransferUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  /**
   * Only stores the providers. A broken provider therefore fails on get, not here.
   */
  public CreditTransferVM_Factory(Provider<CreditTransferUseCase> creditTransferUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    this.creditTransferUseCaseProvider = creditTransferUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
  }

  /**
   * Resolves the providers in order: credit transfer, general, dispatchers, then content. If one
   * throws, the later ones are not called and no view model is built. Every successful call
   * returns a new CreditTransferVM.
   */
  @Override
  public CreditTransferVM get() {
    return newInstance(creditTransferUseCaseProvider.get(), generalUseCaseProvider.get(), coroutineDispatchersProvider.get(), contentSharedUseCaseProvider.get());
  }

  /**
   * Same as the constructor; the parameter order matches get and newInstance.
   */
  public static CreditTransferVM_Factory create(
      Provider<CreditTransferUseCase> creditTransferUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    return new CreditTransferVM_Factory(creditTransferUseCaseProvider, generalUseCaseProvider, coroutineDispatchersProvider, contentSharedUseCaseProvider);
  }

  /**
   * The four parameter types all differ, so a swapped argument fails to compile, and the order
   * must match CreditTransferVM's constructor.
   */
  public static CreditTransferVM newInstance(
      CreditTransferUseCase creditTransferUseCase, GeneralUseCase generalUseCase,
      CoroutineDispatchers coroutineDispatchers, ContentSharedUseCase contentSharedUseCase) {
    return new CreditTransferVM(creditTransferUseCase, generalUseCase, coroutineDispatchers, contentSharedUseCase);
  }
}
