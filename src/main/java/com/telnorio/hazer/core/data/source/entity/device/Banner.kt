/*
 * Holds one banner's title, image link, type, action and extra data.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class Banner(
    val action: String,
    val actionType: String,
    val extraData: ExtraData,
    val imageUrl: String,
    val title: String,
    val type: String
)
