/*
 * Pairs an integer position with a plate id string, which is empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class UpdatePlateModel(
    var position: Int,
    var plateId: String = ""
)
