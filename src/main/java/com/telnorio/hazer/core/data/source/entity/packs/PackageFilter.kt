/*
 * Pairs a name with a duration that may be null.
 */
package com.telnorio.hazer.core.data.source.entity.packs

data class PackageFilter(
    var name: String,
    var duration: Int?
) {
}
