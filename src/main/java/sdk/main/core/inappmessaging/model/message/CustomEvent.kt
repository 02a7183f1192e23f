/*
 * Custom-event rule: terms combined by a conjunction and checked against an EventModel by accepts.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.inappmessaging.model.message.enumeration.Conjunction

data class CustomEvent(var conjunction: Conjunction? = null, var terms: ArrayList<Terms>? = null)

fun CustomEvent.accepts(event: EventModel): Boolean {
    return when (this.conjunction) {
        // A null conjunction or null terms rejects the event; empty terms pass under AND only.
        null -> false
        Conjunction.AND -> terms?.all { it.accepts(event) } ?: false
        Conjunction.OR -> terms?.any { it.accepts(event) } ?: false
    }
}
