/*
 * Serializable result holding an activation flag, a model string and an error code that can be
 * reassigned.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

import java.io.Serializable

data class DDebitCallbackModel(
    val activationStatus: Boolean,
    val model: String,
    var errorCode: String
) : Serializable
