/*
 * Describes one mno entry of the service helper response, with a title, an image URL and its
 * sections.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ServiceHelperMnoBase(
    val mno:String,
    val title:String,
    val imageUrl:String,
    @SerializedName("sections")
    val sectionsList : List<ServiceHelperMnoBaseSection>
)
