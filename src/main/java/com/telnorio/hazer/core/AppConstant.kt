/*
 * Declares compile-time constants shared across the app: intent and result keys, order and payment
 * tag strings, error and theme codes, wallet limits and fixed identifiers. Because each is a const
 * val, its value is copied into the code that reads it, so code compiled separately keeps the old
 * value until it is rebuilt.
 */
package com.telnorio.hazer.core

/**
 * app-wide constant values
 */

const val MAIN_BALANCE = "MainCurrencyBalance"
const val MAX_NUM_FIXED_BANNER = 4
const val PACKAGE_HISTORY_MAX_SIZE = 4

const val BANK_IDENTIFIER_NUMBER = 6
const val APP_THEME_CODE = 1

const val BALANCE_TYPE = "CURRENCY"
const val BALANCE_KEY = "balance"

const val COMMENT_STATUS = "commentStatus"
const val COMMENT_CONFIRMED = "commentConfirmed"


/**
 * Error codes start at 1, and NULLPOINTEREXECPTION below reuses 1, so any comparison against
 * UNKNOWN_EXCEPTION also matches it.
 */
const val UNKNOWN_EXCEPTION = 1
const val UNKNOWN_HOST_EXCEPTION = 2
const val IO_EXCEPTION = 3
const val EMPTY_TOKEN_EXCEPTION = 4
const val NULLPOINTEREXECPTION = 1

const val PLATE_LIST = "car"
const val VIOLATION = "violations"

/**
 * Wallet bounds are Long values; the maximum of 10000000 is 1000 times the minimum of 10000.
 */
const val MAX_WALLET_LIMIT = 10000000L
const val MIN_WALLET_LIMIT = 10000L

const val FORCE = "force"


const val USED_BALANCES = "USED_BALANCES"
const val EDIT_BILL = "EDIT_BILL"
const val BILL_QR = "BILL_QR"
const val WEB_VIEW_DL = "web_view_dl"

const val UPDATE_TOPUP_HISTORY = "update_topup_history"
const val UPDATE_PACKAGE_HISTORY = "update_package_history"

const val BACK_FROM_PAYMENT = "BACK_FROM_PAYMENT"
const val UPDATE_PROFILE = "UPDATE_PROFILE"
const val ADD_PLATE = "ADD_PLATE"
const val RETRY = "RETRY"

const val PAYMENT_CONFIRMED = "PAYMENT_CONFIRMED"
const val PAYMENT_OBJECT_MODEL = "OBJECT_MODEL"

const val WEB_VIEW_CODE = "WEB_VIEW_CODE"
const val SHAYRAD_TYPE_PLATE = "PLATE"

const val BACK_FROM_PAYMENT_TO_CONFIG_UI = "BACK_FROM_PAYMENT_TO_CONFIG_UI"
const val DESIRED_TOPUP_PAY_CONFIRMED = "DESIRED_TOPUP_PAY_CONFIRMED"
const val DDEBIT_OBJ_MODEL = "DDEBIT_OBJ"

const val BALANCE_ORDER_CAR = "CAR_VIOLATION"
const val BALANCE_ORDER_TOLL = "TOLL"
const val BALANCE_ORDER_HAMPA_CREDIT_INSTALLMENT = "HAMPA_CREDIT_INSTALLMENT"
const val BALANCE_ORDER_HAMPA_CREDIT_BILL = "HAMPA_CREDIT_BILL"
/** this constant relate to balance that called 'Tashighi' */
const val BALANCE_ORDER_TYPE_VIOLATION_COMMISSION = "COMMISSION"
const val BALANCE_TYPE_CARD_INFO = "CARD_INFO"

const val MPG = "MPG"
const val MPG_RESULT = "MPG_RESULT"
const val IPG = "IPG"

const val PROFILE_CHARITY_HISTORY = "charityFavorites"
const val CREDIT_INFO = "creditInfo"
/**
 * A fixed identifier in UUID form, paired with COMMENT_CONTENT_TYPE; CLUB_POLLING_ID follows the
 * same pattern with CLUB_CONTENT_TYPE.
 */
const val COMMENT_POLLING_ID = "153a0965-5c44-4e2e-b95d-bcee77b7899e"
const val COMMENT_CONTENT_TYPE = "OPINION"
const val CLUB_POLLING_ID = "08d074ee-0659-499d-af5c-1c15a97ee512"
const val CLUB_CONTENT_TYPE = "LIKE"
const val BACK_FROM_BALANCE_BANNER = "BACK_FROM_BALANCE_BANNER"
const val OLD_PAGE_QUERY = "dlink"

const val NONE = "none"

/**
 * These tag values equal the matching BALANCE_ORDER_TYPE_* strings (TOPUP, CHARITY, PACKAGE,
 * ORDER, QR, BILL), so a comparison between the two groups only holds while both are changed
 * together.
 */
const val IPG_TAGS_TOP_UP = "TOPUP"
const val IPG_TAGS_CHARITY = "CHARITY"
const val IPG_TAGS_PACKAGE = "PACKAGE"
const val IPG_TAGS_ORDER = "ORDER"
const val IPG_TAGS_QR = "QR"
const val IPG_TAGS_BILL = "BILL"

const val IPG_TAGS_INCREASE = "INCREASE"

const val IPG_THIRD_PARTY_TAGS_QR = "MPQR"
const val THIRD_PARTY_QR = "THIRD_PARTY_QR"
/**
 * Holds two comma-separated values, so splitting on commas gives VENDOR and TPQR.
 */
const val THIRD_PARTY_QR_SPECIFIC_STRING = "VENDOR,TPQR"


const val SCREEN_NAME = "STATUS_BAR_GREEN"
const val PAGE_NAME = "PageName"

const val TOP_POS_QR = "qr.top.ir"
const val DIRECT_DEBIT = "DDEBIT"


/**  this constant relate to inquiry in payment page */
const val BALANCE_ORDER_TYPE_BILL = "BILL"
const val BALANCE_ORDER_TYPE_QR = "QR"
const val BALANCE_ORDER_TYPE_TOP_UP = "TOPUP"
const val BALANCE_ORDER_TYPE_PACKAGE = "PACKAGE"
const val BALANCE_ORDER_TYPE_ORDER = "ORDER"
const val BALANCE_ORDER_TYPE_CHARITY = "CHARITY"
const val BALANCE_ORDER_TYPE_CLOSE_CREDIT = "CC_RECHARGE"
const val BALANCE_ORDER_TYPE_IBAN = "IBAN"

/**
 * Each value is the lowercase name of the matching ClubEnum and ClubTag entry; for example,
 * ClubEnum.SEPAHAN.name.lowercase() gives "sepahan".
 */
const val PERSPOLIS = "perspolis"
const val SEPAHAN = "sepahan"
const val TRAXTOR = "traxtor"
const val ESTEGHLAL = "esteghlal"


const val WEB_VIEW_OTP_AUTHORIZATION_IS_SUCCESSFUL = "WEB_VIEW_OTP_AUTHORIZATION_IS_SUCCESSFUL"

const val OPEN_SHOP_CODE = "open_shop_code"
const val OPEN_SHOP_LIST = "open_shop_list"
const val OPEN_SHOP_RESULT = "open_shop_result"



const val SOFT = "soft"
const val SEKEH = "SEKEH"



/** keys  relate to transaction history */
const val WALLET_GIFT_VOUCHER_CODE = "voucher.wallet.example"
/**
 * Persian labels for invoice status: success, failure and unknown.
 */
const val INVOICE_STATUS_SUCCESS = "موفق"
const val INVOICE_STATUS_ERROR = "ناموفق"
const val INVOICE_STATUS_UNKNOWN = "نامشخص"

/**
 * Together with APP_THEME_CODE = 1, these give theme codes 0, 1 and 2, with -1 marking that no
 * theme was chosen.
 */
const val THEME_SYSTEM_DEFAULT = 0
const val THEME_DARK_MODE = 2
const val THEME_NON_SELECTED_MODE = -1
