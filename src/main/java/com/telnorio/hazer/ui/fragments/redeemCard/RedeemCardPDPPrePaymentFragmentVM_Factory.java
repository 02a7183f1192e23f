/*
 * Builds RedeemCardPDPPrePaymentFragmentVM instances for Dagger from providers of the gift-buying
 * use case, the profile use case and the coroutine dispatchers. The constructor stores the
 * providers, and get() resolves one value from each and passes them to newInstance. create is the
 * static way to wrap the providers, and newInstance serves callers that already hold resolved
 * dependencies.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.gift.BuyGiftUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemCardPDPPrePaymentFragmentVM_Factory implements Factory<RedeemCardPDPPrePaymentFragmentVM> {
  private final Provider<BuyGiftUseCase> buyGiftUseCaseProvider;

  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public RedeemCardPDPPrePaymentFragmentVM_Factory(
      Provider<BuyGiftUseCase> buyGiftUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.buyGiftUseCaseProvider = buyGiftUseCaseProvider;
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public RedeemCardPDPPrePaymentFragmentVM get() {
    // Each call queries every provider again, so the sharing of dependencies follows the
    // providers' scopes. The arguments must stay in the view model constructor's order.
    return newInstance(buyGiftUseCaseProvider.get(), profileSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static RedeemCardPDPPrePaymentFragmentVM_Factory create(
      Provider<BuyGiftUseCase> buyGiftUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RedeemCardPDPPrePaymentFragmentVM_Factory(buyGiftUseCaseProvider, profileSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  public static RedeemCardPDPPrePaymentFragmentVM newInstance(BuyGiftUseCase buyGiftUseCase,
      ProfileSharedUseCase profileSharedUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new RedeemCardPDPPrePaymentFragmentVM(buyGiftUseCase, profileSharedUseCase, coroutineDispatchers);
  }
}
