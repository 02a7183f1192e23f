/*
 * One card sample, holding its image URLs and a mutable selection flag.
 */
package com.telnorio.hazer.core.data.source.entity.device

import java.util.ArrayList

data class WalletProviderDetails(
    val imageUrls: ArrayList<String> = arrayListOf(),
    var isSelected: Boolean = false
)
