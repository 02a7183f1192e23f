/*
 * Wraps one mutable string key, empty by default, for passing around.
 */
package com.telnorio.hazer.core.data.source.entity.bankCard

data class BankCardAesSecurityKeyEntity(
    var aesSecurityKey: String = ""
)
