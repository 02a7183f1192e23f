/*
 * Pairs a mutable list of old-style banners with one message.
 */
package com.telnorio.hazer.core.data.source.entity.config

import java.util.ArrayList

data class ServicesEntity(
    val banners: ArrayList<BannerEntityOld>,
    val message: MessageEntity,
)
