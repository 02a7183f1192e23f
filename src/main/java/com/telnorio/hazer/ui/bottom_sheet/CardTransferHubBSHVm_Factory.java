/*
 * Builds CardTransferHubBSHVm from a HubUseCase and a GeneralUseCase. The factory keeps a provider
 * for each, and get reads the hub provider first and the general one second, then passes both to
 * newInstance, which calls the constructor. create is the static way to build the factory from the
 * two providers.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.hub.HubUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardTransferHubBSHVm_Factory implements Factory<CardTransferHubBSHVm> {
  private final Provider<HubUseCase> hubUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  public CardTransferHubBSHVm_Factory(Provider<HubUseCase> hubUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider) {
    this.hubUseCaseProvider = hubUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
  }

  @Override
  public CardTransferHubBSHVm get() {
    return newInstance(hubUseCaseProvider.get(), generalUseCaseProvider.get());
  }

  public static CardTransferHubBSHVm_Factory create(Provider<HubUseCase> hubUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider) {
    return new CardTransferHubBSHVm_Factory(hubUseCaseProvider, generalUseCaseProvider);
  }

  // Static, so callers already holding both use cases can build the view model without a factory.
  // Each call returns a new object, and the argument order must match the constructor's.
  public static CardTransferHubBSHVm newInstance(HubUseCase hubUseCase,
      GeneralUseCase generalUseCase) {
    return new CardTransferHubBSHVm(hubUseCase, generalUseCase);
  }
}
