/*
 * Builds ShopSearchViewModel instances for Dagger from five providers, one for each constructor
 * argument. The constructor only stores the providers. Each get() call asks every provider for a
 * value and passes the five values, in constructor order, to newInstance, which calls the view
 * model constructor. create is the static entry point that wraps a set of providers in a new
 * factory, while newInstance lets a caller that already holds the dependencies build the view
 * model directly.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.new_shop.shop.SearchShopsUseCase;
import com.telnorio.hazer.core.domain.new_shop.tag.ShopTagUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSearchViewModel_Factory implements Factory<ShopSearchViewModel> {
  private final Provider<SearchShopsUseCase> searchUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ShopTagUseCase> shopTagUseCaseProvider;

  /**
   * Only the providers are kept, not their values, so no dependency is resolved until get() runs.
   */
  public ShopSearchViewModel_Factory(Provider<SearchShopsUseCase> searchUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ShopTagUseCase> shopTagUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.shopTagUseCaseProvider = shopTagUseCaseProvider;
  }

  @Override
  public ShopSearchViewModel get() {
    // Each call resolves all five providers again and builds a new view model. Whether
    // dependencies are shared between view models depends on how each provider was scoped.
    return newInstance(searchUseCaseProvider.get(), dispatchersProvider.get(), profileSharedUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), shopTagUseCaseProvider.get());
  }

  public static ShopSearchViewModel_Factory create(
      Provider<SearchShopsUseCase> searchUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ShopTagUseCase> shopTagUseCaseProvider) {
    return new ShopSearchViewModel_Factory(searchUseCaseProvider, dispatchersProvider, profileSharedUseCaseProvider, profileUpdateUseCaseProvider, shopTagUseCaseProvider);
  }

  /**
   * The argument order must match the ShopSearchViewModel constructor, because get() passes values
   * in this order.
   */
  public static ShopSearchViewModel newInstance(SearchShopsUseCase searchUseCase,
      CoroutineDispatchers dispatchers, ProfileSharedUseCase profileSharedUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, ShopTagUseCase shopTagUseCase) {
    return new ShopSearchViewModel(searchUseCase, dispatchers, profileSharedUseCase, profileUpdateUseCase, shopTagUseCase);
  }
}
