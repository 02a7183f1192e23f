/*
 * The three outcomes an add-plate request can report.
 */
package com.telnorio.hazer.core.data.source.entity.car

enum class AddPlateStatus {
    SUCCESSFUL, FAILURE, LOADING
}
