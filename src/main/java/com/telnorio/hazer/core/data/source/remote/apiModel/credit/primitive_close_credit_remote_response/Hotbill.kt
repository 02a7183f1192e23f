/*
 * Wraps one InitialsX, the variant of Initials without a fine field.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.primitive_close_credit_remote_response

data class Hotbill(
    val initials: InitialsX
)
