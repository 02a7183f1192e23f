/*
 * Contract for reading and writing a stored appearance code and a balance-hiding flag.
 */
package com.telnorio.hazer.core.data.repository.dark_mode

interface ThemeConfigRepository {
     var appearanceCode: Int
     var balancesHiderMode: Boolean
}
