/*
 * Gson holder for one category: ten nullable strings, each read from the JSON key of the same
 * name, so any key missing from the response leaves that field null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class GiftCategoryResp(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("parentId")
    var parentId: String? = null,
    @SerializedName("creator")
    var creator: String? = null,
    @SerializedName("updater")
    var updater: String? = null,
    @SerializedName("createdts")
    var createdts: String? = null,
    @SerializedName("updatedts")
    var updatedts: String? = null,
    @SerializedName("image")
    var image: String? = null
)
