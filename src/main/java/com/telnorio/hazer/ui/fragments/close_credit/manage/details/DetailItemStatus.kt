/*
 * Lists the three kinds of detail item: terms, rules and support.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details

enum class DetailItemStatus {
    TERMS, RULES, SUPPORT
}
