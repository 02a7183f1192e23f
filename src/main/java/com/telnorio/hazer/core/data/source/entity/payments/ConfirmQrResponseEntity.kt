/*
 * Mutable Serializable pair of reference ids, both defaulting to empty strings.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import java.io.Serializable

data class ConfirmQrResponseEntity(
    var referenceId: String = "",
    var submitReferenceId: String = ""
): Serializable
