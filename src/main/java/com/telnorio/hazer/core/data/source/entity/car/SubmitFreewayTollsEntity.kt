/*
 * Wraps a single required id string, which has no default.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class SubmitFreewayTollsEntity(
    val id: String
)
