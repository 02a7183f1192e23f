/*
 * Banner data shown through DelegateAdapterItem, identified and compared by its image URL.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class HomeBannerEntity(
    val code: String? = null,
    val imageUrl: String? = null,
): DelegateAdapterItem {
    /**
     * A null imageUrl gives an empty string, so all imageless banners share one id.
     */
    override fun id(): String = imageUrl.orEmpty()

    override fun content(): String = imageUrl.orEmpty()
}
