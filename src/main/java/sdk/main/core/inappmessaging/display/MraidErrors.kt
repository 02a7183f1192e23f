/*
 * Lists the view-loading failures; each maps to one listener error reason.
 */
package sdk.main.core.inappmessaging.display

internal enum class MraidErrors {
    HtmlNotLoaded,
    MraidJSNotFoundInHtml,
    InvalidData
}
