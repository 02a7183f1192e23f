/*
 * Banner with the same fields as FanHome, but all non-null and club has no default.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class KeepyUppyBanner(
    val action: String,
    val actionType: String,
    val club: String,
    val imageUrl: String,
    val title: String
)
