/*
 * Carries one event's key, its segmentation attributes and optional user details.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.UserDetails

data class EventModel(
    val key: String,
    val segmentation: Map<String, Any>,
    val userDetails: UserDetails<*>?
)
