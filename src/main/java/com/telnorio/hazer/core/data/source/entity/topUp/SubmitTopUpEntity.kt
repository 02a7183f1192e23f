/*
 * Holds only a reference id, which is empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

data class SubmitTopUpEntity(
    val referenceId: String = "",
)
