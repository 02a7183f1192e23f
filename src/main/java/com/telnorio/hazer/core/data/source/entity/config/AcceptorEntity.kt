/*
 * Holds a single image URL string as a plain value object.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class AcceptorEntity (
    var imageUrl: String
)
