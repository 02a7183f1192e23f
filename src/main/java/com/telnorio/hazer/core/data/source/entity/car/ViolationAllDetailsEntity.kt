/*
 * Defines a traffic-violation record that can be passed between Android components inside a
 * Parcel. The constructor takes 27 read-only values, then four mutable flags with defaults that
 * track payment progress, result status, selection and visibility. writeToParcel flattens every
 * property in declaration order, with booleans as 0/1 ints and both enums by constant name.
 * Creator.createFromParcel reads them back in that same order and passes them positionally to the
 * constructor. The companion's CREATOR exposes this Creator to the framework.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.ViolationPaymentStatus
import com.telnorio.hazer.core.data.source.enums.ViolationPaymentResultStatus

/**
 * Holds all detailed information about a specific traffic violation.
 */
data class ViolationAllDetailsEntity(

	val amount: Long,

	val billId: String,

	val billPaymentId: String,

	val billType: String,

	val clientId: String,

	val createdts: String,

	val detail: Boolean,

	val hasImage: Boolean,

	val id: String,

	val msisdn: String,

	val nationalCode: String,

	val orderType: String,

	val paymentType: String,

	val plateNumber: String,

	val serialCode: String,

	val status: ViolationPaymentStatus,

	val trackId: String,

	val updatedts: String,

	val updater: String,

	val urefId: String,

	val userId: String,

	val violationCode: String,

	val violationDeliveryType: String,

	val violationOccurDate: String,

	val violationOccurTime: String,

	val violationType: String,

	val violationAddress: String,

	var inPaymentProgress: Boolean = false,

	var paymentStatus: ViolationPaymentResultStatus = ViolationPaymentResultStatus.IDLE,

	var isChecked: Boolean = false,

	var isShow: Boolean = false

) : Parcelable {

	/**
	 * Rebuilds an entity from a Parcel. Each readString()!! throws NullPointerException if the
	 * slot held a null string. Each valueOf throws IllegalArgumentException if the stored name
	 * matches no constant of its enum.
	 */
	class Creator : Parcelable.Creator<ViolationAllDetailsEntity> {
		override fun createFromParcel(parcel: Parcel): ViolationAllDetailsEntity {
			return ViolationAllDetailsEntity(
				parcel.readLong(), // 1. amount
				parcel.readString()!!, // 2. billId
				parcel.readString()!!, // 3. billPaymentId
				parcel.readString()!!, // 4. billType
				parcel.readString()!!, // 5. clientId
				parcel.readString()!!, // 6. createdts
				parcel.readInt() != 0,   // 7. detail (Boolean)
				parcel.readInt() != 0,   // 8. hasImage (Boolean)
				parcel.readString()!!, // 9. id
				parcel.readString()!!, // 10. msisdn
				parcel.readString()!!, // 11. nationalCode
				parcel.readString()!!, // 12. orderType
				parcel.readString()!!, // 13. paymentType
				parcel.readString()!!, // 14. plateNumber
				parcel.readString()!!, // 15. serialCode
				ViolationPaymentStatus.valueOf(parcel.readString()!!), // 16. status
				parcel.readString()!!, // 17. trackId
				parcel.readString()!!, // 18. updatedts
				parcel.readString()!!, // 19. updater
				parcel.readString()!!, // 20. urefId
				parcel.readString()!!, // 21. userId
				parcel.readString()!!, // 22. violationCode
				parcel.readString()!!, // 23. violationDeliveryType
				parcel.readString()!!, // 24. violationOccurDate
				parcel.readString()!!, // 25. violationOccurTime
				parcel.readString()!!, // 26. violationType
				parcel.readString()!!, // 27. violationAddress
				parcel.readInt() != 0,   // 28. inPaymentProgress (Boolean)
				ViolationPaymentResultStatus.valueOf(parcel.readString()!!), // 29. paymentStatus
				parcel.readInt() != 0,   // 30. isChecked (Boolean)
				parcel.readInt() != 0    // 31. isShow (Boolean)
			)
		}

		/**
		 * The framework fills the returned null slots with entities built by createFromParcel.
		 */
		override fun newArray(size: Int): Array<ViolationAllDetailsEntity?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ViolationAllDetailsEntity> = Creator()
	}

	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Write order must match the read order in createFromParcel

		// Immutable fields
		parcel.writeLong(amount)
		parcel.writeString(billId)
		parcel.writeString(billPaymentId)
		parcel.writeString(billType)
		parcel.writeString(clientId)
		parcel.writeString(createdts)
		// A boolean is stored as an int, true as 1 and false as 0. The reader treats any non-zero
		// value as true.
		parcel.writeInt(if (detail) 1 else 0) // Boolean
		parcel.writeInt(if (hasImage) 1 else 0) // Boolean
		parcel.writeString(id)
		parcel.writeString(msisdn)
		parcel.writeString(nationalCode)
		parcel.writeString(orderType)
		parcel.writeString(paymentType)
		parcel.writeString(plateNumber)
		parcel.writeString(serialCode)
		// Only the enum constant's name is stored, so renaming a constant in
		// ViolationPaymentStatus makes earlier parcels fail in valueOf when read back.
		parcel.writeString(status.name) // Enum
		parcel.writeString(trackId)
		parcel.writeString(updatedts)
		parcel.writeString(updater)
		parcel.writeString(urefId)
		parcel.writeString(userId)
		parcel.writeString(violationCode)
		parcel.writeString(violationDeliveryType)
		parcel.writeString(violationOccurDate)
		parcel.writeString(violationOccurTime)
		parcel.writeString(violationType)
		parcel.writeString(violationAddress)

		// Mutable fields
		parcel.writeInt(if (inPaymentProgress) 1 else 0) // Boolean (mutable)
		// This also stores the name only, so it depends on ViolationPaymentResultStatus keeping
		// its constant names.
		parcel.writeString(paymentStatus.name) // Enum (mutable)
		parcel.writeInt(if (isChecked) 1 else 0) // Boolean (mutable)
		parcel.writeInt(if (isShow) 1 else 0)     // Boolean (mutable)
	}
}
