package com.telnorio.hazer.core

/** these enums relate to bills in 'Ghabz' category*/
enum class BillType {
    /**
     * Renaming a constant changes its name() string, which breaks any text that maps to it by
     * name.
     */
    MOBILE, MOBILE_HOT_BILL, PHONE, PHONE_HOT_BILL, WATER, GAS, ELECTRICITY, RAHVAR ,OTHER
}
