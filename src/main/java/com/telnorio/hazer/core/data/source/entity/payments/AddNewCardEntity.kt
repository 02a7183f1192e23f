/*
 * Holds the required id string, which has no default value.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class AddNewCardEntity(
    val id: String
)
