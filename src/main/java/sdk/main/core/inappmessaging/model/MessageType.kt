/*
 * Kinds of in-app message layout, including an UNSUPPORTED kind.
 */
package sdk.main.core.inappmessaging.model

enum class MessageType {
  UNSUPPORTED,
  MODAL,
  IMAGE_ONLY,
  BANNER,
  BANNER_RTL,
  CARD,
  COUPON,
  HTML
}
