package sdk.main.core

//Tracking screen type enum
@Suppress("unused")
enum class TrackingScreenType {
    /**
     * The kind of screen a tracking event refers to.
     */
    Activity,

    Fragment,

    NamedScreen
}
