/*
 * Holds four Int values; Installment nests this type, while Hotbill uses InitialsX.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.primitive_close_credit_remote_response

data class Initials(
    val discount: Int,
    val fine: Int,
    val interest: Int,
    val wage: Int
)
