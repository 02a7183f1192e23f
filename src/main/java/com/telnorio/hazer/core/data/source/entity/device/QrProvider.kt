/*
 * Mutable provider entry holding a bank id, status and title.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class QrProvider(
    var bankId: String = "",
    var status: String = "",
    var title: String = "",
) {
    /**
     * Case-sensitive match, so the empty default status gives false.
     */
    fun isActive(): Boolean = status == "ACTIVE"
}
