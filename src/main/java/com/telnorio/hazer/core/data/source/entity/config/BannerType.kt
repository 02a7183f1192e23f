/*
 * A closed set of the two banner kinds the config distinguishes.
 */
package com.telnorio.hazer.core.data.source.entity.config

enum class BannerType {

    SIMPLE_BANNER,
    MULTIPLE_BANNER_TWO
}
