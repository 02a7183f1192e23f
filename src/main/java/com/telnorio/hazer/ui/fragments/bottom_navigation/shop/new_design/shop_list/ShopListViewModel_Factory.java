/*
 * Builds ShopListViewModel instances for Dagger from nine dependency providers held by the
 * factory. The static create method wraps the providers in a new factory. get resolves every
 * provider at call time and passes the results to newInstance. newInstance calls the view model
 * constructor directly, so code that already holds the dependencies can skip the providers.
 * Nothing is cached here, so each get call constructs a fresh view model.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository;
import com.telnorio.hazer.core.domain.new_shop.category.GetCategoriesWithShopsCountUseCase;
import com.telnorio.hazer.core.domain.new_shop.category.ShopCategoryUseCase;
import com.telnorio.hazer.core.domain.new_shop.shop.FilterShopsUseCase;
import com.telnorio.hazer.core.domain.new_shop.shop.GetAllShopsWithTagsUseCase;
import com.telnorio.hazer.core.domain.new_shop.shop.GetShopTypeWithShopsCountUseCase;
import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the dependency graph can obtain a ShopListViewModel through get.
 */
public final class ShopListViewModel_Factory implements Factory<ShopListViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get, so the provider's own
   * get runs again on every factory call.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ShopUseCase> shopUseCaseProvider;

  private final Provider<GetAllShopsWithTagsUseCase> getAllShopsWithTagsUseCaseProvider;

  private final Provider<FilterShopsUseCase> filterShopsUseCaseProvider;

  private final Provider<GetCategoriesWithShopsCountUseCase> getCategoriesWithShopsCountUseCaseProvider;

  private final Provider<GetShopTypeWithShopsCountUseCase> getShopTypeWithShopsCountUseCaseProvider;

  private final Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider;

  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  private final Provider<ShopCategoryUseCase> categoryUseCaseProvider;

  /**
   * Stores the nine providers unchanged and resolves none of them, so building the factory creates
   * no dependency.
   */
  public ShopListViewModel_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ShopUseCase> shopUseCaseProvider,
      Provider<GetAllShopsWithTagsUseCase> getAllShopsWithTagsUseCaseProvider,
      Provider<FilterShopsUseCase> filterShopsUseCaseProvider,
      Provider<GetCategoriesWithShopsCountUseCase> getCategoriesWithShopsCountUseCaseProvider,
      Provider<GetShopTypeWithShopsCountUseCase> getShopTypeWithShopsCountUseCaseProvider,
      Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<ShopCategoryUseCase> categoryUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.shopUseCaseProvider = shopUseCaseProvider;
    this.getAllShopsWithTagsUseCaseProvider = getAllShopsWithTagsUseCaseProvider;
    this.filterShopsUseCaseProvider = filterShopsUseCaseProvider;
    this.getCategoriesWithShopsCountUseCaseProvider = getCategoriesWithShopsCountUseCaseProvider;
    this.getShopTypeWithShopsCountUseCaseProvider = getShopTypeWithShopsCountUseCaseProvider;
    this.walletBalanceAndTransactionRepositoryProvider = walletBalanceAndTransactionRepositoryProvider;
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public ShopListViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed,
    // and each result fills the newInstance parameter in the same position.
    return newInstance(coroutineDispatchersProvider.get(), shopUseCaseProvider.get(), getAllShopsWithTagsUseCaseProvider.get(), filterShopsUseCaseProvider.get(), getCategoriesWithShopsCountUseCaseProvider.get(), getShopTypeWithShopsCountUseCaseProvider.get(), walletBalanceAndTransactionRepositoryProvider.get(), walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get(), categoryUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and is equivalent to calling the constructor with the
   * providers in the same order.
   */
  public static ShopListViewModel_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ShopUseCase> shopUseCaseProvider,
      Provider<GetAllShopsWithTagsUseCase> getAllShopsWithTagsUseCaseProvider,
      Provider<FilterShopsUseCase> filterShopsUseCaseProvider,
      Provider<GetCategoriesWithShopsCountUseCase> getCategoriesWithShopsCountUseCaseProvider,
      Provider<GetShopTypeWithShopsCountUseCase> getShopTypeWithShopsCountUseCaseProvider,
      Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<ShopCategoryUseCase> categoryUseCaseProvider) {
    return new ShopListViewModel_Factory(coroutineDispatchersProvider, shopUseCaseProvider, getAllShopsWithTagsUseCaseProvider, filterShopsUseCaseProvider, getCategoriesWithShopsCountUseCaseProvider, getShopTypeWithShopsCountUseCaseProvider, walletBalanceAndTransactionRepositoryProvider, walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider, categoryUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, passing them on in the
   * order received with no checks or extra setup.
   */
  public static ShopListViewModel newInstance(CoroutineDispatchers coroutineDispatchers,
      ShopUseCase shopUseCase, GetAllShopsWithTagsUseCase getAllShopsWithTagsUseCase,
      FilterShopsUseCase filterShopsUseCase,
      GetCategoriesWithShopsCountUseCase getCategoriesWithShopsCountUseCase,
      GetShopTypeWithShopsCountUseCase getShopTypeWithShopsCountUseCase,
      WalletBalanceAndTransactionRepository walletBalanceAndTransactionRepository,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase,
      ShopCategoryUseCase categoryUseCase) {
    // A change to the ShopListViewModel constructor's parameters has to be matched in newInstance,
    // get, create and the factory constructor, because all four forward the same nine values in
    // one order.
    return new ShopListViewModel(coroutineDispatchers, shopUseCase, getAllShopsWithTagsUseCase, filterShopsUseCase, getCategoriesWithShopsCountUseCase, getShopTypeWithShopsCountUseCase, walletBalanceAndTransactionRepository, walletBalanceInMemoryOrLocalOrRemoteUseCase, categoryUseCase);
  }
}
