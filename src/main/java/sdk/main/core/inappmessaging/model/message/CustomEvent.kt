package sdk.main.core.inappmessaging.model.message

import sdk.main.core.inappmessaging.model.message.enumeration.Conjunction

/**
 * Conjunction and terms are both nullable, with terms null by default.
 */
data class CustomEvent(var conjunction: Conjunction? = null, var terms: ArrayList<Terms>? = null)
