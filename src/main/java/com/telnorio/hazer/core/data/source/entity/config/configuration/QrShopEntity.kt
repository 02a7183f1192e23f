/*
 * Holds a title, status and shops list, and implements java.io.Serializable.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import java.io.Serializable

data class QrShopEntity(
    val title: String,
    val status: String,
    val shops: List<ShopsEntity>
) : Serializable
