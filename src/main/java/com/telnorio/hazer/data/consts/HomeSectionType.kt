/*
 * Section kinds that each carry a string item; only SIMPLE_GRID has an item that differs from its
 * name, SIMPLEGRID.
 */
package com.telnorio.hazer.data.consts

enum class HomeSectionType(val item: String) {
    GRID("GRID"),
    SIMPLE_GRID("SIMPLEGRID"),
    FULLBANNER("FULLBANNER"),
    BANNER("BANNER"),
    CARDLIST("CARDLIST")
}
