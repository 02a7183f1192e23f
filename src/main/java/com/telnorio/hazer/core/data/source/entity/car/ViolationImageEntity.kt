/*
 * Pairs an image InputStream with the inquiry status and optional violation details, defaulting to
 * NONE and null.
 */
package com.telnorio.hazer.core.data.source.entity.car

import com.telnorio.hazer.core.ViolationPaymentStatus

import java.io.InputStream

data class ViolationImageEntity(
    var lastInquiryType: ViolationPaymentStatus = ViolationPaymentStatus.NONE,
    var violationItem: ViolationAllDetailsEntity? = null,
    val inputStream: InputStream?
)
