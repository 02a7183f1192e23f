package sdk.main.core.inappmessaging

/**
 * Provides a custom title for the currently displayed screen.
 */
interface CustomScreenTitle {
    /**
     * Title shown for the current screen in place of the default one.
     */
    val customScreenTitle: String
}
