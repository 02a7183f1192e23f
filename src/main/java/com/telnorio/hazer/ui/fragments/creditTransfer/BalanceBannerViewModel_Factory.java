/*
 * Builds BalanceBannerViewModel for Dagger from seven dependencies: support, shared config,
 * organization credit, dispatchers, third party, credit and close credit use cases. The
 * constructor only stores their providers. Each get resolves all seven and hands them to
 * newInstance, which calls the view model constructor. The static create gives the same factory
 * without resolving anything, so no use case is built until a view model is requested.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;
import com.telnorio.hazer.core.domain.organization_credit.OrgCreditUseCase;
import com.telnorio.hazer.core.domain.support.SupportUseCase;
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceBannerViewModel_Factory implements Factory<BalanceBannerViewModel> {
  /**
   * Each of the seven provider fields is read only in get, once per call.
   */
  private final Provider<SupportUseCase> supportUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<OrgCreditUseCase> orgCreditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider;

  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  /**
   * Stores providers without calling them, so building the factory never creates a use case, and a
   * failing provider surfaces only when get runs.
   */
  public BalanceBannerViewModel_Factory(Provider<SupportUseCase> supportUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<OrgCreditUseCase> orgCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider) {
    this.supportUseCaseProvider = supportUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.orgCreditUseCaseProvider = orgCreditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.thirdPartyUseCaseProvider = thirdPartyUseCaseProvider;
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in constructor order, support first and close credit
   * last. A provider that throws stops the call before the view model is built, and later
   * providers are not called. Each call returns a new view model.
   */
  @Override
  public BalanceBannerViewModel get() {
    return newInstance(supportUseCaseProvider.get(), configSharedUseCaseProvider.get(), orgCreditUseCaseProvider.get(), coroutineDispatchersProvider.get(), thirdPartyUseCaseProvider.get(), creditUseCaseProvider.get(), closeCreditUseCaseProvider.get());
  }

  /**
   * Same as the constructor, but usable without naming the class's constructor. The seven
   * parameters keep the same order as get and newInstance.
   */
  public static BalanceBannerViewModel_Factory create(
      Provider<SupportUseCase> supportUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<OrgCreditUseCase> orgCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider) {
    return new BalanceBannerViewModel_Factory(supportUseCaseProvider, configSharedUseCaseProvider, orgCreditUseCaseProvider, coroutineDispatchersProvider, thirdPartyUseCaseProvider, creditUseCaseProvider, closeCreditUseCaseProvider);
  }

  /**
   * Argument order must match BalanceBannerViewModel's constructor. All seven parameter types
   * differ, so swapping two arguments fails to compile instead of passing the wrong use case.
   */
  public static BalanceBannerViewModel newInstance(SupportUseCase supportUseCase,
      ConfigSharedUseCase configSharedUseCase, OrgCreditUseCase orgCreditUseCase,
      CoroutineDispatchers coroutineDispatchers, ThirdPartyUseCase thirdPartyUseCase,
      CreditUseCase creditUseCase, CloseCreditUseCase closeCreditUseCase) {
    return new BalanceBannerViewModel(supportUseCase, configSharedUseCase, orgCreditUseCase, coroutineDispatchers, thirdPartyUseCase, creditUseCase, closeCreditUseCase);
  }
}
