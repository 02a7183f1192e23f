/*
 * One expiry choice; days defaults to -1 and isSelected is mutable after construction.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class ExpiryDateEntity(
    val days: Int? = -1,
    val title: String?,
    var isSelected: Boolean = false
)
