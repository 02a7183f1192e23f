/*
 * Keys naming the components that TestActivity can launch from the testComponents map.
 */
package com.telnorio.hazer

enum class TestComponents() {
    IncreaseWalletBsh
}
