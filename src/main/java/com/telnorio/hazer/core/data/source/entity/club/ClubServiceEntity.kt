/*
 * Describes a club service record whose constructor parameters all have defaults, so
 * ClubServiceEntity() builds one with null fields and an empty id.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ClubServiceEntity(
    val clientId: String? = null,
    val content: ContentEntity? = null,
    val createdts: String? = null,
    val creator: String? = null,
    val key: String? = null,
    var id: String = "",
    val status: String? = null
) {
    /**
     * Empty, but it gives a receiver for companion extension functions on ClubServiceEntity.
     */
    companion object;

    enum class Action() {
        ScoreClub,
        GamePredictionClub,
        URL
    }

    enum class Type() {
        PREDICTION,
        SIMPLE_BANNER
    }

    enum class ActionType() {
        BottomSheet,
        PAGE,
        WEBVIEW
    }
}
