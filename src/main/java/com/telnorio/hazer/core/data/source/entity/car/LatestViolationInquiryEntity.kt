/*
 * Gson maps a latest-violation reply into two status flags and a list of violation details.
 */
package com.telnorio.hazer.core.data.source.entity.car

import com.google.gson.annotations.SerializedName

/**
 * Each annotation fixes the JSON key, so renaming a property leaves the key it reads unchanged.
 */
data class LatestViolationInquiryEntity(
    @SerializedName("newCompleted")
    val newCompleted: Boolean,
    @SerializedName("newFailed")
    val newFailed: Boolean,
    @SerializedName("data")
    val data: List<ViolationAllDetailsEntity>
)
