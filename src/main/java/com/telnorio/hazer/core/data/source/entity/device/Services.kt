/*
 * Pairs a mutable ArrayList of Banner with one Message, and neither may be null.
 */
package com.telnorio.hazer.core.data.source.entity.device

import java.util.ArrayList

data class Services(

    val banners: ArrayList<Banner>,
    val message: Message
)
