/*
 * Carries one campaign's display fields; @Parcelize generates the Parcelable code so instances can
 * be put in Bundles.
 */
package com.telnorio.hazer.core.data.source.entity.campaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignEntity(
    val buttonCaption: String,
    val description: String,
    val id: String,
    val imageUrl: String,
    val status: String,
    val title: String,
) : Parcelable
