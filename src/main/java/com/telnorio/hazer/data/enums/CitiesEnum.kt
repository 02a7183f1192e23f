/*
 * Two values, CITY and PROVINCE, declared in that ordinal order.
 */
package com.telnorio.hazer.data.enums

enum class CitiesEnum {
    CITY, PROVINCE
}
