/*
 * Key-value filter option whose mutable isChecked, false by default, also counts in data-class
 * equality.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class TransactionFiltersKeyValueEntity(
    val key: String,
    val value: String,
    var isChecked: Boolean = false
)
