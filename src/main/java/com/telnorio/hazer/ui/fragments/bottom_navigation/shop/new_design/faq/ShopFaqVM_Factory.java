/*
 * Builds a ShopFaqVM from a single ShopUseCase provider. get asks the provider once per call and
 * passes the result to newInstance, so every call creates a new view model. create and the
 * constructor only keep the provider.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq;

import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopFaqVM_Factory implements Factory<ShopFaqVM> {
  private final Provider<ShopUseCase> shopUseCaseProvider;

  public ShopFaqVM_Factory(Provider<ShopUseCase> shopUseCaseProvider) {
    this.shopUseCaseProvider = shopUseCaseProvider;
  }

  @Override
  public ShopFaqVM get() {
    return newInstance(shopUseCaseProvider.get());
  }

  public static ShopFaqVM_Factory create(Provider<ShopUseCase> shopUseCaseProvider) {
    return new ShopFaqVM_Factory(shopUseCaseProvider);
  }

  public static ShopFaqVM newInstance(ShopUseCase shopUseCase) {
    return new ShopFaqVM(shopUseCase);
  }
}
