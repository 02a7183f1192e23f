/*
 * Mutable FAQ section: a title and its entry list, both defaulting to empty.
 */
package com.telnorio.hazer.core.data.source.entity.config

import androidx.annotation.Keep

@Keep
data class FaqEntity(
    var title: String = "",
    var faqList: ArrayList<FaqModelEntity> = ArrayList()
)
