/*
 * Declares an empty internal class that has no members or behavior.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop

internal class ExternalSyntheticBackport0
