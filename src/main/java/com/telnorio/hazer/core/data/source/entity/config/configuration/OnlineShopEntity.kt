/*
 * Holds a titled, status-tagged list of shops as a Serializable value.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import java.io.Serializable

/**
 * Java serialization writes every field, so it throws NotSerializableException unless the list and
 * each OnlineShopsEntity in it are serializable at runtime.
 */
data class OnlineShopEntity(
    val title: String,
    val status: String,
    val shops: List<OnlineShopsEntity>,
) : Serializable
