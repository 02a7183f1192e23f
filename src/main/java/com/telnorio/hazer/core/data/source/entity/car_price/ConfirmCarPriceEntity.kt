/*
 * Carries an identified price result: three expertise price values and a mutable list of graph
 * points.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

import java.util.ArrayList

data class ConfirmCarPriceEntity(
    val id: String,
    val highExpertisePrice: Long,
    val lowExpertisePrice: Long,
    val expertisePrice: Long,
    val pricingGraph: ArrayList<PricingGraphEntity>,
)
