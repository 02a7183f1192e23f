/*
 * Immutable bank record in which the code, image, title, link and card-number list are all
 * nullable.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class BankEntity(
    val bankCode: String?,
    val imageUrl: String?,
    val panList: List<String>?,
    val title: String?,
    val url: String?,
)
