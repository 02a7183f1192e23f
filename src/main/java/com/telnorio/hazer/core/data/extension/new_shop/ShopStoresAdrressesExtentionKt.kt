/*
 * Builds a NewShopStoresAddressEntity from a shop-store remote response. The caller supplies the
 * id, and the nested geo response is converted by toGeoEntity into a GeoEntity holding lat and
 * lon.
 */
package com.telnorio.hazer.core.data.extension.new_shop

import com.telnorio.hazer.core.data.source.entity.new_shop.GeoEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.new_shop_stores.NewShopStoresRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.new_shop_stores.ShopGeoRemoteResponse

/**
 * The id is not read from the response; it comes from the caller, and all other fields are copied
 * as they are.
 */
fun NewShopStoresRemoteResponse.toEntity(id: Int): NewShopStoresAddressEntity =  NewShopStoresAddressEntity(
    id = id,
    address = addressRemoteResponse,
    shopGeo = shopGeoRemoteResponse.toGeoEntity(),
    shopPhone = shopPhoneRemoteResponse,
    shopStatus = shopStatusRemoteResponse,
    shopTitle = shopTitleRemoteResponse,
)
fun ShopGeoRemoteResponse.toGeoEntity() = GeoEntity(
    lat, lon
)
