/*
 * Bill kinds; the names are lowercase except RAHVAR, and name() keeps that case.
 */
package com.telnorio.hazer.data.enums

enum class BillType {
    mobile,
    mobileHotbill,
    gas,
    electricity,
    water,
    pstn,
    pstnHotbill,
    RAHVAR,
    other
}
