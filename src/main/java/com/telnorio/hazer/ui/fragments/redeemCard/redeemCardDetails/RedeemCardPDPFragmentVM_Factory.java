/*
 * Builds RedeemCardPDPFragmentVM objects for Dagger from a single BuyGiftUseCase provider: the
 * constructor only stores the provider, get resolves it, and the static newInstance passes the
 * value to the view model constructor.
 */
package com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails;

import com.telnorio.hazer.core.domain.gift.BuyGiftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemCardPDPFragmentVM_Factory implements Factory<RedeemCardPDPFragmentVM> {
  private final Provider<BuyGiftUseCase> giftUseCaseProvider;

  public RedeemCardPDPFragmentVM_Factory(Provider<BuyGiftUseCase> giftUseCaseProvider) {
    this.giftUseCaseProvider = giftUseCaseProvider;
  }

  @Override
  public RedeemCardPDPFragmentVM get() {
    // Each call resolves the provider and returns a new view model, so nothing is cached in this
    // factory.
    return newInstance(giftUseCaseProvider.get());
  }

  public static RedeemCardPDPFragmentVM_Factory create(
      Provider<BuyGiftUseCase> giftUseCaseProvider) {
    return new RedeemCardPDPFragmentVM_Factory(giftUseCaseProvider);
  }

  public static RedeemCardPDPFragmentVM newInstance(BuyGiftUseCase giftUseCase) {
    return new RedeemCardPDPFragmentVM(giftUseCase);
  }
}
