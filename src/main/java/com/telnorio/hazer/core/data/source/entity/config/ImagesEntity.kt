/*
 * Wraps a nullable list of BankEntity values; the list may be null or empty.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ImagesEntity(
    val bankEntities: List<BankEntity>?
)
