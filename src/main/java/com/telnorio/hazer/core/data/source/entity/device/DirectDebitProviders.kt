/*
 * One direct-debit bank provider entry, where setValues is true unless given.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class DirectDebitProviders(
    var bankId : String = "",
    var setValues : Boolean = true,
    var status : String = ""
)
