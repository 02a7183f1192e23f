/*
 * Serializable name and code pair; both are required non-null strings.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import java.io.Serializable

data class ShopTagsEntity(
    val name: String,
    val code: String
) : Serializable
