/*
 * Holds a user's editable profile, parcelable for passing between Android components, and turns it
 * into update request payloads that leave out locked fields. Each isXLocked check looks up a key
 * in attributes.lockedFields; top-level fields use plain keys such as "email", and attribute
 * fields use keys prefixed with "attributes.". getProfileUpdateModel covers first name, last name
 * and email as a Gson JsonObject, while getProfileAttributes covers the attribute values as a map,
 * and together they cover every field that has a lock check.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileEntity(
    var profileData: String = "",
    var attributes: ProfileAttributeEntity = ProfileAttributeEntity(),
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var creator: String = ""
) : Parcelable {
    /**
     * A null lockedFields yields false, so with no lock list every field counts as editable.
     */
    fun isFirstNameLocked(): Boolean = attributes.lockedFields?.contains("firstname") ?: false
    fun isLastNameLocked(): Boolean = attributes.lockedFields?.contains("lastname") ?: false
    /**
     * The lock key keeps the "attributes." prefix but the map key drops it, e.g. lock
     * "attributes.fathername" guards map key "fathername".
     */
    fun isFatherNameLocked(): Boolean =
        attributes.lockedFields?.contains("attributes.fathername") ?: false

    fun isEmailLocked(): Boolean = attributes.lockedFields?.contains("email") ?: false
    fun isBirthDateLocked(): Boolean =
        attributes.lockedFields?.contains("attributes.birthDate") ?: false

    fun isNationalCodeLocked(): Boolean =
        attributes.lockedFields?.contains("attributes.nationalCode") ?: false

    fun isAddressLocked(): Boolean =
        attributes.lockedFields?.contains("attributes.address") ?: false

    fun isPostalCodeLocked(): Boolean =
        attributes.lockedFields?.contains("attributes.postalCode") ?: false

    fun isReferralIdLocked(): Boolean =
        attributes.lockedFields?.contains("attributes.referralUser") ?: false

    fun isSSNLocked(): Boolean =
        attributes.lockedFields?.contains("attributes.ssn") ?: false

    /**
     * Locked fields are omitted, not sent empty, e.g. with "email" locked the object holds only
     * firstname and lastname.
     */
    fun getProfileUpdateModel(): JsonObject {
        val requestModel = JsonObject()
        if (!isFirstNameLocked())
            requestModel.addProperty("firstname", firstName)
        if (!isLastNameLocked())
            requestModel.addProperty("lastname", lastName)
        if (!isEmailLocked())
            requestModel.addProperty("email", email)

        return requestModel
    }

    /**
     * Each unlocked attribute gets a key, with null or empty values sent as "" so the key still
     * appears; locked attributes are absent entirely.
     */
    fun getProfileAttributes(): Map<String, Any?> {
        val requestModel: MutableMap<String, Any?> = mutableMapOf()
        if (!isBirthDateLocked())
            requestModel["birthDate"] = if (attributes.birthDate.isNullOrEmpty()) "" else attributes.birthDate
        if (!isNationalCodeLocked())
            requestModel["nationalCode"] = if (attributes.nationalCode.isNullOrEmpty()) "" else
                attributes.nationalCode
        if (!isAddressLocked())
            requestModel["address"] = if (attributes.address.isNullOrEmpty()) "" else attributes.address
        if (!isPostalCodeLocked())
            requestModel["postalCode"] = if (attributes.postalCode.isNullOrEmpty()) "" else attributes.postalCode!!
        if (!isReferralIdLocked())
            requestModel["referralUser"] = if (attributes.referralUser.isNullOrEmpty()) "" else attributes.referralUser
        if (!isFatherNameLocked())
            requestModel["fathername"] = if (attributes.fathername.isNullOrEmpty()) "" else attributes.fathername

        if (!isSSNLocked()) {
            requestModel["ssn"] = if (attributes.ssn.isNullOrEmpty()) "" else attributes.ssn
        }

        return requestModel
    }

}
