/*
 * Two action targets, PAGE and WEBVIEW, with no attached data.
 */
package com.telnorio.hazer.data.enums

enum class ActionType {
    PAGE, WEBVIEW
}
