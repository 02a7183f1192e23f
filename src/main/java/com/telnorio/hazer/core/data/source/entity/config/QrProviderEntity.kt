/*
 * Mutable provider record whose status string decides whether it counts as active.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class QrProviderEntity(
        var bankId: String = "",
        var status: String = "",
        var title: String = ""
) {
    fun isActive(): Boolean {
        // The match is exact and case-sensitive, so the default empty status reads as inactive.
        return status=="ACTIVE"
    }
}
