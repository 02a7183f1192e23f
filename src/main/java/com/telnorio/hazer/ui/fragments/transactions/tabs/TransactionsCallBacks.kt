/*
 * Lets a transactions page report an error or toggle loading, naming itself by class name.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs

interface TransactionsCallBacks {
    fun transactionsErrorMode(pageClassName:String)
    fun transactionsShowLoading(show: Boolean, pageClassName: String)

}
