/*
 * Gathers the app's shared constants: string keys, service codes, tracking event names and tokens,
 * asset paths, numeric limits and error codes. Most are compile-time const vals that other code
 * compares against or passes as keys. The four top-level vars at the top are the only mutable
 * state here: each is one process-wide value that any caller can overwrite, with no locking, and
 * it starts as an empty string. adTraceMap at the end is a read-only map from event names to
 * tracking tokens, built with mapOf, which keeps insertion order. Several of its keys hold an
 * empty string, so get on them returns a non-null value, and only an emptiness check tells them
 * apart from filled entries.
 */
package com.telnorio.hazer.data.consts

/**
 * Being a top-level var, this is a single global shared by every reader. Code that reads it before
 * anything assigns it gets the initial empty string.
 */
var PAYMENT_CALLBACK_ADDRESS = ""

/**
 * Nothing here keeps this in step with CURRENT_GAME_IN_PERSIAN or GAME_CODE. Each of the three
 * must be set by its own assignment, so a reader can see a mix of old and new values.
 */
var CURRENT_GAME_IN_ENGLISH = ""

var CURRENT_GAME_IN_PERSIAN = ""

var GAME_CODE = ""

const val ANIMATION_DELAY_COLLAPSING_TOOLBAR = 200L

/**
 * The escapes are kept as written. The literal has one plain space between two of them, so a
 * character-membership check against this string also accepts a space.
 */
const val PERSIAN_LETTERS = "\u063a\u0638\u0636\u0630\u062e\u062b\u062a\u0634\u0631\u0642\u0635\u062c\u0641\u0639\u0633\u0646\u0645\u0644\u0629\u0649\u0643\u064a\u0637\u0626\u0621\u0624\u062d\u0632\u0648\u0647\u062f\u0628\u0627 \u06af\u0686\u067e\u0698\u06a9"

const val SELECT_PHONE_NUMBER = 13001

//General Constants
const val DEFAULT_SERVER_TIME = -8585L
/**
 * These tokens are wrapped in double braces, so any code that looks for them in a text must match
 * the braces exactly, not just the inner name.
 */
const val FIRST_NAME = "{{firstName}}"
const val LAST_NAME = "{{lastName}}"
const val NATIONALITY_CODE = "{{nationalCode}}"
const val PHONE_NUMBER = "{{msisdn}}"
const val REFERRAL_CODE = "{{referralMsisdn}}"
const val CLUB_VOUCHER = "{{clubVoucher}}"
/**
 * This is an Int upper bound. A length check against it must be inclusive or exclusive
 * consistently with the input that is accepted elsewhere.
 */
const val MAX_PLATE_NUMBER_LENGTH = 8

/**
 * The six MORE_CARDS keys pair an "Add" variant with a plain one for each of mine, others and
 * verified. A mismatch between the two members of a pair would route to the wrong one.
 */
const val MORE_CARDS_ADD_MINE = "moreCardsMyAdd"
const val MORE_CARDS_ADD_OTHERS = "moreCardsOthersAdd"
const val MORE_CARDS_ADD_VERIFIED = "moreCardsVerifiedAdd"
const val MORE_CARDS_MINE = "moreCardsMy"
const val MORE_CARDS_OTHERS = "moreCardsOthers"
const val MORE_CARDS_VERIFIED = "moreCardsVerified"

//Services Constants
const val TOP_UP_SERVICE_CODE = "topup"
const val PACKAGE_SERVICE_CODE = "packages"
const val SHOP_SERVICE_CODE = "shop"
const val CARD_TRANSFER_SERVICE_CODE = "cardTransfer"
const val CARD_BALANCE_SERVICE_CODE = "cardBalance"
const val CARD_REFUND_SERVICE_CODE = "cardRefund"
const val SERVICE_BILL_SERVICE_CODE = "serviceBill"
const val CARD_INFO_SERVICE_CODE = "cardInfo"
const val OPERATOR_BILL_SERVICE_CODE = "operatorBill"
const val WALLET_TRANSFER_SERVICE_CODE = "walletTransfer"
const val CAR_PRICE_SERVICE_CODE = "carPrice"
/**
 * This has the same value as CAR_TOLL, so an equality check against one also matches the other.
 */
const val CAR_TOLL_SERVICE_CODE = "carToll"
const val CAR_VIOLATION_SERVICE_CODE = "carViolation"
const val PASSPORT_SERVICE_CODE = "passport"
const val CHARITY_SERVICE_CODE = "charity"
const val WALLET_INCREASE_SERVICE_CODE = "walletIncrease"
const val CAR_ACTIVE_PLATES_SERVICE_CODE = "activePlates"
const val CAR_DRIVING_LICENSE_SERVICE_CODE = "drivingLicense"
const val CAR_DRIVING_NEGATIVE_SCORE_SERVICE_CODE = "drivingNegativeScore"
/**
 * The match is case-sensitive, and CLUB_GIFT_DEACTIVE holds INACTIVE, not DEACTIVE. Compare
 * incoming status strings against these constants rather than against their names.
 */
const val CLUB_GIFT_ACTIVE = "ACTIVE"
const val CLUB_GIFT_DEACTIVE = "INACTIVE"
/**
 * This is a fixed identifier used as-is. Changing any character makes it a different id.
 */
const val CLUB_POLLING_ID = "08d074ee-0659-499d-af5c-1c15a97ee512"
const val CLUB_DELETED = "DELETED"
const val REED_ME_CARD_SERVICE_CODE = "redeemCard"
const val CLUB_ACTIVATE = "club_activate"
const val CLUB_CONTENT_TYPE = "LIKE"
const val WELFARE_TRANSFER = "welfareTransfer"

/**
 * DDEBIT_CODE and DDEBIT_ACTIVATION_CODE differ only by the suffix. A startsWith check on ddebit
 * would match both.
 */
const val DDEBIT_CODE = "ddebit"
const val DDEBIT_ACTIVATION_CODE = "ddebitActivation"
const val MCI_CREDIT_CODE = "mciCredit"
const val ORGANIZATION_CREDIT_CODE = "orgCredit"
const val COMPLETED_LAST_BILLS = "COMPLETED"
const val GET_CHARGE_WITH_DESIRED_AMOUNT = "get_charge_with_desired_amount"
const val GET_TOP_TEN_SCORES = "get_top_ten_scores"
const val GET_TOTAL_JUGGLING = "get_total_juggling"
/**
 * Unlike its lowercase neighbours, this value is upper case. Equality checks must use this exact
 * form.
 */
const val GET_TOTAL_XXX_GAME = "GET_TOTAL_XXX_GAME"
const val GET_TOTAL_JUGGLING_WALLET_PAGE = "get_total_juggling_wallet_page"
const val NEW_TOP_TEN_MIN_SCORE = "new_top_ten_min_score"
/**
 * This is an Int, while the wallet limits below are Long. Kotlin will not compile == between Int
 * and Long, so an equality check of this against a Long amount needs toLong() first.
 */
const val MINIMUM_PAYABLE_AMOUNT = 10000
/**
 * The upper limit is 1000 times the lower one: 10000 × 1000 = 10000000.
 */
const val MIN_WALLET_LIMIT = 10000L
const val MAX_WALLET_LIMIT = 10000000L


//Ad Trace Actions
const val ADTRACE_SIGN_UP_KEY = "SIGN_UP"
const val AD_TRACE_SIGN_UP = "SIGN_UP"

//ShortCut actions
const val SHORTCUT_CHARGE = "SHORTCUT_CHARGE"
const val SHORTCUT_PACKAGE = "SHORTCUT_PACKAGE"
const val SHORTCUT_BILL = "SHORTCUT_BILL"

//IN TRACK
const val IN_TRACK_SUPPORT = "cl_support"
const val IN_TRACK_COMMENT_SUBMIT = "cl_comment"
const val IN_TRACK_OPERATOR_BILL_INQ = "cl_operatorBill_inquiry"
const val IN_TRACK_OPERATOR_BILL_INQ_INPUT = "input"
const val IN_TRACK_OPERATOR_BILL_INQ_LIST = "list"
const val IN_TRACK_OPERATOR_BILL_INQ_FROM = "inquiryFrom"
const val IN_TRACK_OPERATOR_BILL_TYPE = "operatorBillType"
const val IN_TRACK_OPERATOR_BILL_MID = "cl_operatorBill_mid"
const val IN_TRACK_OPERATOR_BILL_FINAL = "cl_operatorBill_final"
const val IN_TRACK_OPERATOR_BILL_PAYMENT = "cl_operatorBill_payment"
const val IN_TRACK_SERVICE_BILL_INQ = "cl_serviceBill_inquiry"
const val IN_TRACK_SERVICE_BILL_PAY = "cl_serviceBill_payment"
const val IN_TRACK_SERVICE_BILL_TYPE = "billType"
const val IN_TRACK_SERVICE_BILL_AMOUNT = "billAmount"
const val IN_TRACK_GET_CARD_BALANCE = "cl_get_card_balance"
const val IN_TRACK_REDEEM_CARD_CAT = "cl_redeemCard_cat"
const val IN_TRACK_REDEEM_CARD_AMOUNT = "cl_redeemCard_amount"
const val IN_TRACK_REDEEM_CARD_TYPE = "redeemCardType"
const val IN_TRACK_REDEEM_CARD_PAY_CONFIRM = "cl_redeemCard_payment_confirm"
const val IN_TRACK_CARD_TRANSFER_CONTINUE = "cl_cardTransfer_continue"
const val IN_TRACK_CARD_TRANSFER_CONFIRM = "cl_cardTransfer_confirmation"
const val IN_TRACK_CARD_REFUND = "cl_card_refund"
const val IN_TRACK_CARD_REFUND_CONFIRM = "cl_card_refund_confirm"
const val IN_TRACK_INCREASE_WALLET_BALANCE = "cl_increase_wallet_balance"
const val IN_TRACK_TRANSFER_TO_BANK = "transferToBank"
const val IN_TRACK_TRANSFER_FROM_BANK = "transferFBank"
const val IN_TRACK_BANK_NAME = "bankName"
/**
 * The X in this name is the same letter as IN_TRACK_BANNER_POS. For example, String.replace of
 * that marker with 2 gives cl_2_banner.
 */
const val IN_TRACK_BANNER = "cl_X_banner"
const val IN_TRACK_BANNER_POS = "X"
const val IN_TRACK_CHARITY_SELECT = "cl_charity_select"
const val IN_TRACK_CHARITY_PAY = "cl_charity_pay"
const val IN_TRACK_CHARITY_NAME = "charityName"
const val IN_TRACK_CHARITY_AMOUNT = "charityAmount"
const val IN_TRACK_CAR_PRICE_TRANSACTION_RECEIPT = "successful_car_price_transaction_receipt"
/**
 * This starts with an underscore and acts as a suffix. For example, successful_car_price plus this
 * value equals IN_TRACK_CAR_PRICE_TRANSACTION_RECEIPT.
 */
const val IN_TRACK_TRANSACTION_RECEIPT = "_transaction_receipt"
const val IN_TRACK_SERVICE_FROM = "from"
/**
 * This has the same value as TRANSACTION_TYPE further down, so either name produces the same key.
 */
const val IN_TRACK_TRANSACTION_TYPE = "transactionType"
const val IN_TRACK_TRANSACTION_AMOUNT = "transactionAmount"
const val IN_TRACK_TRANSACTION_DATE = "transactionDate"



//End Points constants
const val TOTAL_JUGGLE_LIST = "total_juggle_list"
const val QR_BILL = "qr_bill"
const val GENERAL_BILL = "general_bill"
const val REPEATED_BILL = "repeated_bill"
const val SERVICE_FILTER = "servicesFilter"
const val SERVICE_SCROLL = "servicesScroll"
const val FILTER_CATEGORY_CODE = "filterCategoryCode"
const val SCROLL_CATEGORY_CODE = "scrollCategoryCode"
const val SHOP_ORDERS = "shopOrders"
const val CARD_MANAGEMENT_TYPE = "cardManagementType"
const val ESTEGHLAL = "esteghlal"
const val PERSPOLIS = "perspolis"
/**
 * This has the same value as actionTypePage, so the two cannot be told apart by equality.
 */
const val PAGE = "page"
const val SCNY1403T = "SCNY1403T"
const val SCNY1403D = "SCNY1403D"
const val UPDATE_WALLET = "update_wallet"
const val NEW_PROFILE_NAME = "new_profile_name"
/**
 * The SIM type values are upper case. Comparisons against incoming type strings are
 * case-sensitive.
 */
const val SIM_TYPE_POSTPAID = "POSTPAID"
const val SIM_TYPE_PREPAID = "PREPAID"
const val SIM_TYPE_DATA = "DATA"
const val BILL_TYPE = "bill_type"
const val CASH_OUT_REASON = "cashout_feedback"
const val CUSTOM_SHOP_TYPE = "CUSTOM_SHOP_TYPE"
const val UPDATE_BALANCE_FROM_FRUIT = "update_balance_from_fruit"
const val CALL_BACK_URL = "call_back_url"
const val TRANSACTION_TYPE = "transactionType"

//Actions
const val actionTypePage = "page"
const val actionTypeBrowser = "browser"
/**
 * The name says Pwa, but the value is webview. Comparisons go by the value.
 */
const val actionTypePwa = "webview"

//Wallet constants
const val WALLET_TYPE_CASH = "naghdi"


//Consts Parameter
const val DONATION = "donation"
/**
 * PARAMS, BODY and the other keys in this group are plain lowercase strings. Sender and reader
 * must use the same constant for a lookup to succeed.
 */
const val PARAMS = "params"
const val CHARGE = "charge"
const val GIFT = "gift"
const val STORE = "store"
const val TITLE = "title"
const val TYPE = "type"
const val PACKAGE = "package"
const val AMOUNT = "amount"
const val EXTRA_INFO = "extra_info"

const val BODY = "body"

const val POCKET = "jeeb"
const val WALLET = "wallet"
const val OPERATOR = "OPERATOR"
/**
 * The operator keys are three-letter upper-case codes. Matching must use these exact strings.
 */
const val OPERATOR_KEY_RIGHTELL = "RTL"
const val OPERATOR_KEY_HAMRAH_AVAL = "MCI"
const val OPERATOR_KEY_IRANCELL = "MTN"
const val SEPAHAN = "sepahan"
const val TRAXTOR = "traxtor"

//Types Constants
const val PROFILE = "profile"
const val SERVICES = "services"
const val MARKET = "market"


/**
 * SERVICE is upper case, while SERVICES above is lowercase. They are distinct values.
 */
const val SERVICE = "SERVICE"

//Profile
const val PROFILE_TOP_UP_HISTORY = "topupHistory"
const val PROFILE_PACKAGE_HISTORY = "packageHistory"

const val QR_SHOP = "qrShop"
const val CAR_SERVICE = "carService"
const val CAR_BILL = "car_bill"
const val MORE = "more"
const val MORE_ABOUT = "moreAbout"
const val MORE_FAQ = "moreFaq"
const val MORE_COMMENT = "moreComment"
const val MORE_THEME = "moreTheme"
const val MORE_SUPPORT = "moreSupport"
const val MORE_PROFILE = "moreProfile"
const val MORE_SECURITY = "moreSecurity"
const val AUTO_MORE_ITEM_SELECTION = "autoItemSelection"
const val MORE_INVITE = "moreInvite"
/**
 * This has the same value as CAR_TOLL_SERVICE_CODE, so the two compare equal.
 */
const val CAR_TOLL = "carToll"
const val MORE_TRANSACTIONS_CARD = "moreTransactionsCard"
const val MORE_TRANSACTIONS_WALLET = "moreTransactionsWallet"

//Payment Transactions Constants
const val PAYMENT_TRANSACTIONS = "BANK"
const val WALLET_TRANSACTIONS = "WALLET"
/**
 * Unlike the two values above it, this value repeats the constant's own name.
 */
const val WALLET_TRANSACTION_CARDS_POCKET = "WALLET_TRANSACTION_CARDS_POCKET"

//App Assets Constants
const val FONT_PATH = "fonts/yekan_bakh_regular.ttf"
const val FONT_PATH_BOLD = "fonts/yekan_bakh_bold.ttf"

//FCM Broadcast
const val BROADCAST_FCM_NOTIFICATION = "BROADCAST_FCM_NOTIFICATION"
const val INTENT_KEY_FCM_NOTIFICATION = "INTENT_KEY_FCM_NOTIFICATION"

//Main Menu Constants
const val FRAGMENT_RESULT_DDEBIT_ACTIVATION = "ddebit_activation"

//ErrorHandling
const val UNKNOWN_EXCEPTION = 1
const val UNKNOWN_HOST_EXCEPTION = 2
const val IO_EXCEPTION = 3


/**
 * Each ADD_TRACE value is an opaque six-character token that is passed on exactly as written.
 * Unlike adTraceMap, these are looked up by constant name rather than by an event-name string.
 */
const val ADD_TRACE_E_COMMERCE = "vx1ck7"
const val ADD_TRACE_INSTALL = "oemj0o"
const val ADD_TRACE_REGISTER = "kt39gh"
const val ADD_TRACE_OPEN = "d14jld"
const val ADD_TRACE_DISCOUNT_CLICKED = "qi6w2c"

/**
 * The button tokens start here. Each entry is a separate constant, and no two of them share a
 * value.
 */
const val ADD_TRACE_SHOP_BUTTON = "z2s22v"
const val ADD_TRACE_PACKAGE_BUTTON = "3kd4qo"
const val ADD_TRACE_CASH_OUT_BUTTON = "exm0q5"
const val ADD_TRACE_BILL_BUTTON = "03pp6q"
const val ADD_TRACE_TOP_UP_BUTTON = "z0dej3"
const val ADD_TRACE_TRANSFER_BY_CARD_BUTTON = "9qgx99"
const val ADD_TRACE_CARD_BALANCE_BUTTON = "l19ajo"
const val ADD_TRACE_WALLET_INCREASE_BUTTON = "2w37xg"

/**
 * The top-up tokens cover three operators, prepaid only. The package tokens that follow add
 * postpaid variants for two operators.
 */
const val ADD_TRACE_TOP_UP_MCI_PREPAID = "fbrd2n"
const val ADD_TRACE_TOP_UP_RIGHTEL_PREPAID = "95gwa7"
const val ADD_TRACE_TOP_UP_MTN_PREPAID = "69wvri"
const val ADD_TRACE_PACKAGE_MCI_PREPAID = "e52i46"
const val ADD_TRACE_PACKAGE_RIGHTEL_PREPAID = "g4te3o"
const val ADD_TRACE_PACKAGE_MCI_POSTPAID = "30nr2b"
const val ADD_TRACE_PACKAGE_RIGHTEL_POSTPAID = "9iurtj"
const val ADD_TRACE_PACKAGE_MTN_PREPAID = "8tx384"
const val ADD_TRACE_PACKAGE_MTN_POSTPAID = "4fvbkz"

const val ADD_TRACE_HANDI_CRAFT_BANNER = "3m4ptb"
const val ADD_TRACE_BOOKS_BANNER = "wlqw41"
const val ADD_TRACE_SUPER_MARKET_BANNER = "23tf5o"

/**
 * The outcome tokens come in SUCCESS and FAILED pairs per flow. Picking the pair member by outcome
 * is up to the caller.
 */
const val ADD_TRACE_TOP_UP_SUCCESS = "n2uwzr"
const val ADD_TRACE_TOP_UP_FAILED = "9cj84u"
const val ADD_TRACE_PACKAGE_SUCCESS = "2rr1kf"
const val ADD_TRACE_PACKAGE_FAILED = "2cgi5q"
const val ADD_TRACE_BILL_SUCCESS = "a3skx6"
const val ADD_TRACE_BILL_FAILED = "ub3gov"
const val ADD_TRACE_BAMAZOOD_SUCCESS = "6oocup"
const val ADD_TRACE_BAMAZOOD_FAILED = "df4fpa"
const val ADD_TRACE_CARD_TRANSFER_SUCCESS = "7bw6al"
const val ADD_TRACE_CARD_TRANSFER_FAILED = "dpmi3p"
const val ADD_TRACE_CARD_BALANCE_SUCCESS = "r456jp"
const val ADD_TRACE_CARD_BALANCE_FAILED = "baw57w"


// Ad trace event name to event token
val adTraceMap = mapOf(
    ADTRACE_SIGN_UP_KEY to "gwll5v",
    "CASH" to "lauer1",
    "INCREASE_WALLET" to "7o2u2b",
    "CARD_REFUND" to "obk6y4",
    "WELFARE" to "mnq1pn",
    "ORGANIZATION" to "xmzo5c",
    "CAMARADERIE" to "zwbj9p",
    "HOME_QRSCANNER" to "l6j7rx",
    "HOME_CARDTRANSFER" to "irf78k",
    "HOME_TOPUP" to "p77p2z",
    "HOME_PACKAGES" to "xxcd97",
    "HOME_SERVICEBILL" to "l1c6mw",
    "HOME_CARDBALANCE" to "bfp1fa",
    "HOME_OPERATORBILL" to "leuc1t",
    "SERVICE_REDEEMCARD" to "5gx3ok",
    "SERVICE_OPERATORBILL" to "17ubun",
    "SERVICE_FLYTODAY" to "7q9a5v",
    "SERVICE_KARNAVAL" to "0f4pgn",
    "SERVICE_JAJIGA" to "z3k2ta",
    "SERVICE_IBIMEH" to "5nn7cn",
    "SERVICE_CHARITY" to "fo7y7t",
    "SERVICE_ACHAREH" to "u5nm2h",
    "SERVICE_CARDBALANCE" to "2snu71",
    "SERVICE_SERVICEBILL" to "96e3fc",
    "SERVICE_NABZ" to "zcdgh8",
    "SERVICE_MAKTABKHOONEH" to "jb6fm9",
    "SERVICE_CARPRICE" to "etzc7k",
    "SERVICE_DRIVINGASSISTANCESERVICES" to "345flg",
    "SERVICE_BAYANEBARTAR" to "f223m9",
    "SERVICE_ALAA" to "9mnv02",
    "SERVICE_LEARNEST" to "i3eh9k",
    "SERVICE_UNIBOOK" to "ojj2fc",
    "SHOP_HAMRAHMARKET" to "zd6co6",
    "SHOP_ONLINESHOP" to "tzmbs0",
    "SHOP_QRSHOP" to "ehvv3e",

    "CREDIT_CONFIRM_AUTH" to "khh9j3",
    "CREDIT_VERIFICATION" to "3qdxtl",
    "FINAL_ACTIVATION" to "ur9z0p",
    "CAMARADERIE_AVAILABLE" to "4h484x",
    "EWANO_CARD_MANAGEMENT" to "19ktsk",
    "PASS_CONFIRM" to "b7gz2n",
    "CAMARADERIE_ACTIVE" to "s19dqp",
    "CREDIT_BILL_STATUS" to "vxvlo2",
    "CREDIT_TRANSACTION" to "r3mdsf",
    "SERVICE_TOPUP" to "b4toj1",
    "SERVICE_CARDTRANSFER" to "nq9u5t",
    "SERVICE_PACKAGES" to "0m22y1",
    "SERVICE_SERVICE_BILL" to "96e3fc",
    "SERVICE_CARD_BALANCE" to "2snu71",
    "CL_SUPPORTCALL" to "bo5anb",

    "SC_INVOICE_TOPUP_SUCCESSFUL" to "qg688t",
    "SC_INVOICE_TOPUP_FAILED" to "6l14ku",
    "SC_INVOICE_TOPUP_UNKNOWN" to "o5z6q8",
    "SC_INVOICE_PACKAGE_SUCCESSFUL" to "21uwg1",
    "SC_INVOICE_PACKAGE_FAILED" to "h1pxyh",
    "SC_INVOICE_PACKAGE_UNKNOWN" to "19nbgr",
    "SC_INVOICE_CARD_TO_CARD_SUCCESSFUL" to "60zpgs",
    "SC_INVOICE_CARD_TO_CARD_FAILED" to "lgsh1u",
    "SC_INVOICE_CARD_TO_CARD_UNKNOWN" to "mu4bd4",
    "SC_INVOICE_CARD_BALANCE_SUCCESSFUL" to "b5u8g1",
    "SC_INVOICE_CARD_BALANCE_FAILED" to "ouer2d",
    "SC_INVOICE_CARD_BALANCE_UNKNOWN" to "ej4rf5",
    "SC_INVOICE_CARD_REFUND_SUCCESSFUL" to "d4deuq",
    "SC_INVOICE_CARD_REFUND_FAILED" to "569bdm",
    "SC_INVOICE_CARD_REFUND_UNKNOWN" to "3h8jgf",
    "SC_INVOICE_SERVICE_BILL_SUCCESSFUL" to "su5liu",
    "SC_INVOICE_SERVICE_BILL_FAILED" to "noe5ru",
    "SC_INVOICE_SERVICE_BILL_UNKNOWN" to "kgzj3g",
    "SC_INVOICE_OPERATOR_BILL_SUCCESSFUL" to "0vwr82",
    "SC_INVOICE_OPERATOR_BILL_FAILED" to "fwyal9",
    "SC_INVOICE_OPERATOR_BILL_UNKNOWN" to "1usoh7",
    "SC_INVOICE_WALLET_INCREASE_SUCCESSFUL" to "hog1ha",
    "SC_INVOICE_WALLET_INCREASE_FAILED" to "6m9haw",
    "SC_INVOICE_WALLET_INCREASE_UNKNOWN" to "2oppab",
    "SC_INVOICE_REDEEM_CARD_SUCCESSFUL" to "7evr7l",
    "SC_INVOICE_REDEEM_CARD_FAILED" to "ei3lsv",
    "SC_INVOICE_REDEEM_CARD_UNKNOWN" to "ywwc2b",
    "SC_INVOICE_THIRD_PARTY_QR_SUCCESSFUL" to "",
    "SC_INVOICE_THIRD_PARTY_QR_FAILED" to "",
    "SC_INVOICE_THIRD_PARTY_QR_UNKNOWN" to "",
    "SC_INVOICE_CHARITY_SUCCESSFUL" to "",
    "SC_INVOICE_CHARITY_FAILED" to "",
    "SC_INVOICE_CHARITY_UNKNOWN" to "",
    "SC_INVOICE_SCANNER_SUCCESSFUL" to "",
    "SC_INVOICE_SCANNER_FAILED" to "",
    "SC_INVOICE_SCANNER_UNKNOWN" to "",
    "SC_INVOICE_CREDIT_INSTALLMENT_SUCCESSFUL" to "",
    "SC_INVOICE_CREDIT_INSTALLMENT_FAILED" to "",
    "SC_INVOICE_CREDIT_INSTALLMENT_UNKNOWN" to "",
    "SC_INVOICE_CREDIT_BILL_SUCCESSFUL" to "",
    "SC_INVOICE_CREDIT_BILL_FAILED" to "",
    "SC_INVOICE_CREDIT_BILL_UNKNOWN" to "",
    "SC_INVOICE_CREDIT_TRANSACTION_SUCCESSFUL" to "",
    "SC_INVOICE_CREDIT_TRANSACTION_FAILED" to "",
    "SC_INVOICE_CREDIT_TRANSACTION_UNKNOWN" to "",
    "SC_INVOICE_TRANSFER_SUCCESSFUL" to "",
    "SC_INVOICE_TRANSFER_FAILED" to "",
    "SC_INVOICE_TRANSFER_UNKNOWN" to "",
    "SC_INVOICE_PAYMENT_SUCCESSFUL" to "",
    "SC_INVOICE_PAYMENT_FAILED" to "",
    "SC_INVOICE_PAYMENT_UNKNOWN" to "",
    "SC_INVOICE_STORE_SUCCESSFUL" to "",
    "SC_INVOICE_STORE_FAILED" to "",
    "SC_INVOICE_STORE_UNKNOWN" to "",
    "SC_INVOICE_CARPRICE_SUCCESSFUL" to "egp799",




    "CL_1ST_BANNER" to "tyu8ju",
    "CL_2ND_BANNER" to "be9vpj",
    "CL_3TH_BANNER" to "4h2kud",
    "CL_4TH_BANNER" to "9cqx4n"

)
