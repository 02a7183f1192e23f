/*
 * Six card management kinds: three card groups plus an add variant of each.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

enum class CardManagementType {
    VERIFIED,
    MINE,
    OTHERS,
    ADD_VERIFIED,
    ADD_MINE,
    ADD_OTHERS
}
