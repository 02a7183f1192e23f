/*
 * Wraps one required key string, which has no default value.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class GetRandomKeyEntity(
    val key: String
)
