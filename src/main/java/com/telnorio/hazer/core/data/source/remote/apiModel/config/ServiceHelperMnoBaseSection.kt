/*
 * Holds one section of an mno entry; Gson builds one instance from each element of the "sections"
 * array.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ServiceHelperMnoBaseSection(
    val type:String,
    val title:String,
    val subTitle:String,
    val imageUrl:String,
    val description:String,
    @SerializedName("body")
    val sectionBodyList: List<String>
)
