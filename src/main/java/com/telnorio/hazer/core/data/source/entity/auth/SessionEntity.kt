/*
 * Holds three mutable nullable strings; each starts empty, though null can still be assigned
 * later.
 */
package com.telnorio.hazer.core.data.source.entity.auth

data class SessionEntity(
    var id: String? = "",
    var key: String? = "",
    var prime: String? = "",
)
