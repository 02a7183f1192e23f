/*
 * Builds ServiceBillFragmentVM instances for Dagger. The factory stores four providers: bills use
 * case, content use case, config use case and dispatchers. Each get() resolves all of them and
 * hands them to newInstance, which calls the view model constructor. create() builds the factory
 * from the same providers, and newInstance also works with dependencies that are already resolved.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.bill.BillsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceBillFragmentVM_Factory implements Factory<ServiceBillFragmentVM> {
  private final Provider<BillsUseCase> billsUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Storing the providers does not resolve them; no dependency is created until get() runs.
   */
  public ServiceBillFragmentVM_Factory(Provider<BillsUseCase> billsUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.billsUseCaseProvider = billsUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Every call constructs a new view model. Whether the dependencies are shared between calls
   * depends only on what the providers return.
   */
  @Override
  public ServiceBillFragmentVM get() {
    return newInstance(billsUseCaseProvider.get(), contentSharedUseCaseProvider.get(), configSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ServiceBillFragmentVM_Factory create(Provider<BillsUseCase> billsUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ServiceBillFragmentVM_Factory(billsUseCaseProvider, contentSharedUseCaseProvider, configSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * This order differs from OperatorBillFragmentVM's: here the bills use case comes first, then
   * content, config and dispatchers. That order matches ServiceBillFragmentVM's constructor, and
   * all four types differ, so a reordered call fails to compile.
   */
  public static ServiceBillFragmentVM newInstance(BillsUseCase billsUseCase,
      ContentSharedUseCase contentSharedUseCase, ConfigSharedUseCase configSharedUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new ServiceBillFragmentVM(billsUseCase, contentSharedUseCase, configSharedUseCase, coroutineDispatchers);
  }
}
