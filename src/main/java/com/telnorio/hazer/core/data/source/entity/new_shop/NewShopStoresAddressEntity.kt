/*
 * One store's id, address, phone, location and title; its status is a plain String rather than an
 * enum.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class NewShopStoresAddressEntity(
    val id: Int,
    val address: String,
    val shopPhone: String,
    val shopGeo: GeoEntity,
    val shopStatus: String,
    val shopTitle: String,
)
