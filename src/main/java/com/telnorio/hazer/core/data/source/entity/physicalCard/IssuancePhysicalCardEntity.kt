/*
 * Holds the id and pan of an issued physical card, both empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.physicalCard

data class IssuancePhysicalCardEntity(
    var id: String = "",
    var pan: String = ""
)
