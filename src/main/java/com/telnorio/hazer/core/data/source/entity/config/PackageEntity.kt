/*
 * Holds nullable status, color and content with a non-null list of MnoBasedPackageEntity items.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class PackageEntity(
    val status: String?,
    val color: String?,
    val content: String?,
    val mnoBasedPackageEntity: List<MnoBasedPackageEntity>,
) {

}
