/*
 * Mutable bank record; every field defaults to empty, so none start null.
 */
package com.telnorio.hazer.core.data.source.entity.config

import java.util.ArrayList

data class BankInfoEntity(
    var bankId: String = "",
    var cardNumberPrefixList: ArrayList<String> = arrayListOf(),
    var title: String = "",
    var url: String = ""
)
