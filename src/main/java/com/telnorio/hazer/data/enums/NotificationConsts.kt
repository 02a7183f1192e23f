/*
 * Top-level string constants, which const inlines at compile time; the BILL values gas,
 * electricity and water equal the matching BillType names.
 */
package com.telnorio.hazer.data.enums

const val NOTIFICATION_ACTION_URL = "Action_Url"
const val NOTIFICATION_CATEGORY = "Category"
const val NOTIFICATION_PAGE_NAME = "Page_Name"
const val NOTIFICATION_CLOSE_CREDIT_TYPE = "closeCreditType"
const val NOTIFICATION_TOKEN = "token"

const val IS_FROM_FCM_SERVICE = "from_fcm_service"

const val BILL_GAS = "gas"
const val BILL_ELECTRICITY = "electricity"
const val BILL_WATER = "water"
const val BILL_PHONE = "phone"
