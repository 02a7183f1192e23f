/*
 * Declares six static service entries, HOME through TRANSACTIONS.
 */
package com.telnorio.hazer.data.enums

enum class StaticService {
    HOME , SERVICES , SHOP , MORE ,PROFILE, TRANSACTIONS ,
}
