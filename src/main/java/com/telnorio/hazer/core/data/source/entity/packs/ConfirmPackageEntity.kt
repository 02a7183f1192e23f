/*
 * Carries a single balance string, which is empty unless it is set.
 */
package com.telnorio.hazer.core.data.source.entity.packs

data class ConfirmPackageEntity(
    val balance : String = ""
) {
}
