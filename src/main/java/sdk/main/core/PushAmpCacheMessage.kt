/*
 * Holds one push message kept for later display: its id, a shown flag, its payload, and an expiry
 * date that defaults to getAfterTTL applied to the moment of creation.
 */
package sdk.main.core

import com.google.gson.annotations.SerializedName
import java.util.Date

internal data class PushAmpCacheMessage (
		@SerializedName("id")
		 var id: String? = null,

		@SerializedName("showed")
		var showed: Boolean = false,

		@SerializedName("expDate")
		var expDate: Date = getAfterTTL(Date()),

		@SerializedName("data")
		var data: Map<String, String>? )
{
	constructor(id: String, showed: Boolean, data: Map<String, String>) : this(id, showed, getAfterTTL(Date()), data)

	constructor(id: String, showed: Boolean) : this(id, showed, getAfterTTL(Date()), null)

	/**
	 * True only once expDate lies strictly before the current time.
	 */
	fun isExpired(): Boolean{
		val now = Date()
		return expDate.before(now)
	}
}
