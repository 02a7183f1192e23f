/*
 * Lists three home service categories, whose declaration order sets each ordinal.
 */
package com.telnorio.hazer.core.data.source.entity.config

enum class HomeServiceTypeCategory{
    BUY_CHARGE,SCAN,CARD_TO_CARD
}
