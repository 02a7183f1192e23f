/*
 * Holds the event, type and URL of a service action, and the page and callback URL may be null.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ExtraServiceAction(
    val fcmEvent: String,
    val type: String,
    val url: String,
    val page: String?,
    val callBackUrl: String?
)
