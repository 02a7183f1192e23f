/*
 * Groups the home page lists that Gson reads from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * shop is nullable despite its empty-list default, so readers must handle both null and empty.
 */
data class PageHomeRemoteResponse(
        @SerializedName("valueProposition") val valueProposition: List<PageHomeValuePropositionRemoteResponse>,
        @SerializedName("shortcuts") val shortcuts: List<PageHomeShortcutsRemoteResponse>,
        @SerializedName("shop") val shop: List<PageHomeShopRemoteResponse> ?= emptyList(),
)
