/*
 * Holds a single mutable page string that starts empty unless assigned.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WebUrlsEntity(
    var fruitMarketPage: String = ""
)
