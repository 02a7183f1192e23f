/*
 * Holds a plain id, title and integer value triple.
 */
package com.telnorio.hazer.ui.adapter.shop

data class MyItem(val id: Int, val title: String, val value: Int)
