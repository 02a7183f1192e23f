/*
 * Mutable FAQ entry with title, description, a header flag and a description-visibility flag, all
 * defaulted.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class FaqModelEntity(
    var title:String = "",
    var description:String = "",
    var isHeader:Boolean = false,
    var isShowDescription:Boolean = false
)
