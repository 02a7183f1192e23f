/*
 * Holds a single mutable page URL string, empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class WebUrls(
    var fruitMarketPage: String="",
    )
