/*
 * Carries a callback URL and a target, which defaults to TRANSFER.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.hub

data class HubAddCardRequest(
    val callbackUrl: String,
    val target: String = "TRANSFER"
)
