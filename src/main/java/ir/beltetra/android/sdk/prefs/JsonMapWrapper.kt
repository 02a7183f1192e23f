/*
 * Holds one key and value pair that Gson reads and writes under the short JSON names "k" and "v".
 */
package ir.beltetra.android.sdk.prefs

import com.google.gson.annotations.SerializedName

data class JsonMapWrapper<Key, Value>(
    @SerializedName("k") val key: Key,
    @SerializedName("v") val value: Value
)
