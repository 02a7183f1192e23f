/*
 * Carries one mutable submitId, empty by default, that can be reassigned after construction.
 */
package com.telnorio.hazer.core.data.source.entity.shayrad

data class SubmitNegativeScoreEntity(
    var submitId: String = "",
)
