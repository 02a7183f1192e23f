/*
 * Holds a balance text and a reference id, both empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

data class ConfirmTopUpEntity(
    val balance: String = "",
    var referenceId: String = "",
)
