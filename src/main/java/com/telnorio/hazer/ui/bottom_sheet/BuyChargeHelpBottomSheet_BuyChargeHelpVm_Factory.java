/*
 * Builds the BuyChargeHelpVm class nested inside BuyChargeHelpBottomSheet, whose only dependency
 * is a ContentSharedUseCase. get pulls that use case from the stored provider on each call and
 * passes it to newInstance, which calls the nested class's constructor and returns a new view
 * model every time.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyChargeHelpBottomSheet_BuyChargeHelpVm_Factory implements Factory<BuyChargeHelpBottomSheet.BuyChargeHelpVm> {
  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  public BuyChargeHelpBottomSheet_BuyChargeHelpVm_Factory(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
  }

  @Override
  public BuyChargeHelpBottomSheet.BuyChargeHelpVm get() {
    return newInstance(contentSharedUseCaseProvider.get());
  }

  public static BuyChargeHelpBottomSheet_BuyChargeHelpVm_Factory create(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    return new BuyChargeHelpBottomSheet_BuyChargeHelpVm_Factory(contentSharedUseCaseProvider);
  }

  public static BuyChargeHelpBottomSheet.BuyChargeHelpVm newInstance(
      ContentSharedUseCase contentSharedUseCase) {
    // The view model is a nested class, so it is reached through its outer class name. Its
    // constructor must stay reachable from this package for this line to compile.
    return new BuyChargeHelpBottomSheet.BuyChargeHelpVm(contentSharedUseCase);
  }
}
