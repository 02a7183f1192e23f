/*
 * Describes one wallet point banner item; id, clientId, description and enable have defaults, with
 * enable starting false, so the other six fields must be supplied.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WalletPointBannersBannerItemEntity(
  val id: String? = "",
  val action: String?,
  val actionType: String?,
  val imageUrl: String?,
  val title: String?,
  val type: String?,
  val clientId: String? = "",
  val scope: String?,
  val shippingUrl: String?,
  val description: String? = "",
  val enable: Boolean? =false
)
