/*
 * Offers exactly two constants, BRANCHES and STORES, for a two-way choice.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details

enum class ButtonSelected {
    BRANCHES, STORES
}
