/*
 * Declares a one-method callback that receives a string value on click.
 */
package com.telnorio.hazer.ui.view

interface HeaderSearchViewCallback {
    fun onClick(value: String)
}
