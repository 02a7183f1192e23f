/*
 * Builds ShopCategoryVM instances for Dagger from a single use case provider. get resolves the
 * provider on every call and hands the result to newInstance, which calls the constructor, so each
 * call yields a new view model. create only wraps the provider in a new factory.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main;

import com.telnorio.hazer.core.domain.shop.GetShopCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCategoryVM_Factory implements Factory<ShopCategoryVM> {
  private final Provider<GetShopCategoryUseCase> getShopCategoryUseCaseProvider;

  public ShopCategoryVM_Factory(Provider<GetShopCategoryUseCase> getShopCategoryUseCaseProvider) {
    this.getShopCategoryUseCaseProvider = getShopCategoryUseCaseProvider;
  }

  @Override
  public ShopCategoryVM get() {
    return newInstance(getShopCategoryUseCaseProvider.get());
  }

  public static ShopCategoryVM_Factory create(
      Provider<GetShopCategoryUseCase> getShopCategoryUseCaseProvider) {
    return new ShopCategoryVM_Factory(getShopCategoryUseCaseProvider);
  }

  public static ShopCategoryVM newInstance(GetShopCategoryUseCase getShopCategoryUseCase) {
    return new ShopCategoryVM(getShopCategoryUseCase);
  }
}
