/*
 * Names the fifteen comparison operators that the accepts extensions evaluate against a configured
 * value.
 */
package sdk.main.core.inappmessaging.model.message.enumeration

enum class Operator {
    EQUAL_TO,
    NOT_EQUAL_TO,
    IS_NOT_EMPTY,
    ONE_OF,
    NONE_OF,
    STARTS_WITH,
    ENDS_WITH,
    MATCHES_REGEX,
    CONTAINS,
    LESS_THAN,
    LESS_THAN_OR_EQUAL_TO,
    GREATER_THAN,
    GREATER_THAN_OR_EQUAL_TO,
    BETWEEN,
    NOT_BETWEEN
}
