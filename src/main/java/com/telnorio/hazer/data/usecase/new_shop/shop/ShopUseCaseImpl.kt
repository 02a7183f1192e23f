/*
 * Shop use cases that delegate to ShopRepository and log each shop lookup. The set of balance ids
 * is built by loading all shops and passing them to providedBalancesIdFromShops, which keeps no
 * state and can also be called on a list already loaded.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop

import android.util.Log
import com.telnorio.hazer.core.data.repository.new_shop.shop.ShopRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase
import javax.inject.Inject

class ShopUseCaseImpl @Inject constructor(
  private val repository: ShopRepository
) : ShopUseCase {
  private val TAG = ShopUseCaseImpl::class.java.simpleName
  override suspend fun getShops(): List<NewShop> = repository.getShops().also {
    Log.i(TAG, "getShops: shopList is $it")
  }

  /**
   * When the repository finds no shop, the null result is returned and logged as it is.
   */
  override suspend fun getShop(id: String): NewShop? = repository.getShop(id).also {
    Log.i(TAG, "getShop: by Id: $it")
  }

  override suspend fun getShopInfoList(): List<InfoEntity> = repository.getShopInfoList()
  /**
   * Each call loads the whole shop list again. For example, two shops with balances [a, b] and [b]
   * give {a, b}.
   */
  override suspend fun allShopBalances(): Set<String> =
    repository.getShops().let { providedBalancesIdFromShops(it) }

  override fun providedBalancesIdFromShops(shops: List<NewShop>?): Set<String> {
    // Ids shared by several shops, or repeated within one shop, appear once; a null or empty shop
    // list gives an empty set.
    return shops.orEmpty().flatMap { shop -> shop.balances.map { it.id } }.toSet()
  }
}
