/*
 * Mirrors Initials without the fine field and is nested by Hotbill.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.primitive_close_credit_remote_response

data class InitialsX(
    val discount: Int,
    val interest: Int,
    val wage: Int
)
