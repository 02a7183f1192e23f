/*
 * Holds nullable effts and expts strings, and the JSON keys must match these property names
 * exactly.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class TimerResp(
    val effts: String?,
    val expts: String?
)
