/*
 * Notification categories; the names mix case and underscores, so name() returns
 * Clickable_Campaign and Web_View verbatim.
 */
package com.telnorio.hazer.data.enums

enum class NotificationCategoryType {
    Campaign,
    Clickable_Campaign,
    Action,
    Web_View,
    Page
}
