package com.telnorio.hazer.core.data

object AppConstant {
    /** Bank code of the cards that the hub holds. */
    const val EbankHubPrefix = "HUB"
}
