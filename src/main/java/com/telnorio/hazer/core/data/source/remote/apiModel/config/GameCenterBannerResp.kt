/*
 * Holds one game center banner; every field is nullable, and club is "none" when a Kotlin call
 * leaves it out.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class GameCenterBannerResp(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?
)
