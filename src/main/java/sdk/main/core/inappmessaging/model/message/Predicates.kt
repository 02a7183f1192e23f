/*
 * Defines one condition on an event's segmentation attributes and evaluates it in accepts, passing
 * the result through withNegate with the negate flag.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.ext.withNegate
import sdk.main.core.inappmessaging.model.message.enumeration.Operator
import sdk.main.core.inappmessaging.model.message.enumeration.accepts

data class Predicates(
    var term: String? = null,
    var negate: Boolean = false,
    var operator: Operator? = null,
    var value: String? = null,
    var dataType: String? = null
)

fun Predicates.accepts(event: EventModel): Boolean {
    return withNegate(negate) {
        // Without an operator the block yields false, which withNegate still receives; an absent
        // attribute is passed as null.
        operator?.accepts(value, event.segmentation[term]) ?: false
    }
}
