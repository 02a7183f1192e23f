/*
 * Holds a user profile that can be read from a JSON object and written back with only the set
 * fields.
 */
package sdk.main.core

import org.json.JSONObject

/**
 * The user's profile as the host app knows it; G is the app's gender type.
 */
open class UserDetails<G> {
    var userId: String? = null
    var hashedPhone: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: G? = null
    var userAttributes: Map<String, Any>? = null

    constructor()

    constructor(jsonObject: JSONObject) {
        // optString gives an empty string for a missing key, so missing and empty fields both
        // become null.
        userId = jsonObject.optString("userId").ifEmpty { null }
        hashedPhone = jsonObject.optString("hashedPhone").ifEmpty { null }
        firstName = jsonObject.optString("firstName").ifEmpty { null }
        lastName = jsonObject.optString("lastName").ifEmpty { null }
        // Attribute values are kept as JSONObject.get returns them, nested objects and arrays
        // included.
        userAttributes = jsonObject.optJSONObject("userAttributes")?.let { attrs ->
            attrs.keys().asSequence().associateWith { attrs.get(it) }
        }
    }

    /** Only the fields that are set. */
    fun toJSON(): JSONObject = JSONObject().apply {
        userId?.let { put("userId", it) }
        hashedPhone?.let { put("hashedPhone", it) }
        firstName?.let { put("firstName", it) }
        lastName?.let { put("lastName", it) }
        // The gender goes out as its toString text.
        gender?.let { put("gender", it.toString()) }
        userAttributes?.let { put("userAttributes", JSONObject(it)) }
    }
}
