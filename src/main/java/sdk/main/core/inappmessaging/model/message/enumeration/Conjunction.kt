/*
 * Lists two conjunction values, AND and OR, with no further behavior.
 */
package sdk.main.core.inappmessaging.model.message.enumeration

enum class Conjunction {
    AND,
    OR
}
