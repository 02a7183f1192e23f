/*
 * Names one provider by its bank id; CardInfoConfigEntity holds a list of these.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CardInfoProviderEntity(
    val bankId: String,
)
