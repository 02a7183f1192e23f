/*
 * Builds OperatorBillFragmentVM instances for Dagger. The factory holds one Provider for each of
 * the five constructor dependencies. Each get() pulls a value from every provider and passes them
 * to newInstance, which calls the view model constructor. The component wires the providers in
 * through create(), and newInstance can also build the view model straight from dependencies that
 * are already resolved.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.bill.BillsUseCase;
import com.telnorio.hazer.core.domain.topUp.ChargeTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorBillFragmentVM_Factory implements Factory<OperatorBillFragmentVM> {
  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<BillsUseCase> billsUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ChargeTypeUseCase> chargeTypeUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The providers are only stored here and are not called until get(), so building the factory
   * does not build any dependency.
   */
  public OperatorBillFragmentVM_Factory(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<BillsUseCase> billsUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ChargeTypeUseCase> chargeTypeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.billsUseCaseProvider = billsUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.chargeTypeUseCaseProvider = chargeTypeUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Each call constructs a new OperatorBillFragmentVM. Whether the five dependencies are shared
   * between calls depends only on what the providers return, not on this factory.
   */
  @Override
  public OperatorBillFragmentVM get() {
    return newInstance(contentSharedUseCaseProvider.get(), billsUseCaseProvider.get(), configSharedUseCaseProvider.get(), chargeTypeUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Does the same as the public constructor, as a static method the component can call.
   */
  public static OperatorBillFragmentVM_Factory create(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<BillsUseCase> billsUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ChargeTypeUseCase> chargeTypeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new OperatorBillFragmentVM_Factory(contentSharedUseCaseProvider, billsUseCaseProvider, configSharedUseCaseProvider, chargeTypeUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The argument order matches the view model constructor: content use case, bills use case,
   * config use case, charge type use case, then dispatchers. All five types differ, so a reordered
   * call fails to compile instead of passing the wrong dependency.
   */
  public static OperatorBillFragmentVM newInstance(ContentSharedUseCase contentSharedUseCase,
      BillsUseCase billsUseCase, ConfigSharedUseCase configSharedUseCase,
      ChargeTypeUseCase chargeTypeUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new OperatorBillFragmentVM(contentSharedUseCase, billsUseCase, configSharedUseCase, chargeTypeUseCase, coroutineDispatchers);
  }
}
