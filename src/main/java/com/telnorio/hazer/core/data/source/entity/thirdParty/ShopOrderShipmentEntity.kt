/*
 * Holds one shop order's shipment details. It is Parcelable, so it can be passed between Android
 * components, and it can serve as a delegate adapter list item that returns itself as its content.
 */
package com.telnorio.hazer.core.data.source.entity.thirdParty

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopOrderShipmentEntity(
	var address: String? = "",
	var packingAmount: Long? = 0,
	var amount: Long? = 0,
	var deliveryTime: String = "",
	var phoneNumber: String = "",
	var fname: String = "",
	var lname: String = ""
) : Parcelable, DelegateAdapterItem {
	override fun content(): ShopOrderShipmentEntity {
		return this
	}
	
	/**
	 * The adapter id is the first name, so two shipments with the same fname report equal ids.
	 */
	override fun id(): String {
		return fname
	}
}
