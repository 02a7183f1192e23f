/*
 * Load state holding LOADING or one of the outcomes SUCCESS and FAILED.
 */
package com.telnorio.hazer.data.consts

enum class WalletState {
    LOADING,
    SUCCESS,
    FAILED
}
