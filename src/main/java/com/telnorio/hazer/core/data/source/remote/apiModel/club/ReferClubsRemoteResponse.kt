/*
 * Wraps the list of clubs that the API returns under the JSON key clubs.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * The list itself is non-null in Kotlin, but any element may be null.
 */
data class ReferClubsRemoteResponse(
    @SerializedName("clubs")
    val clubs: List<ClubsRemoteResponse?>
)
