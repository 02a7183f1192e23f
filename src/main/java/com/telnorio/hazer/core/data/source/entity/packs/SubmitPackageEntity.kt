/*
 * Carries the single reference id returned for a package submission.
 */
package com.telnorio.hazer.core.data.source.entity.packs

data class SubmitPackageEntity(
    val referenceId: String = ""
)
