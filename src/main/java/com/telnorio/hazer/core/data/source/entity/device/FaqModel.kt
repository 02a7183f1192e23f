/*
 * One FAQ row; both flags default to false and can be changed in place.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class FaqModel(
    var title: String = "",
    var description: String = "",
    var isHeader: Boolean = false,
    var isShowDescription: Boolean = false
)
