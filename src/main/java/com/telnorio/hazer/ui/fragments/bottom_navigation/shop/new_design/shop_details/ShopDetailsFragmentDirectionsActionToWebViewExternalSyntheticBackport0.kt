/*
 * Declares an empty public class that holds no state or behavior.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details

public class ShopDetailsFragmentDirectionsActionToWebViewExternalSyntheticBackport0 {
}
