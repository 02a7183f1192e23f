/*
 * Bank record with an id, title, URL and card-number prefixes, all empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class BankInfo(
    var bankId: String = "",
    var cardNumberPrefixList: ArrayList<String> = arrayListOf(),
    var title: String = "",
    var url: String = ""
)
