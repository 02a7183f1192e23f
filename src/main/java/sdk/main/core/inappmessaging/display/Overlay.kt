package sdk.main.core.inappmessaging.display

/**
 * A utility class intended for holding various attributes about the message Overlay in one
 * place.
 */
data class Overlay(private val color: String?, private val opacity: Float?, private val dismissible: Boolean? = true) {

    // ---- Fundamental Overrides ----

    override fun hashCode(): Int {
        return java.util.Objects.hash(getColor(), getOpacity() + 0f, isDismissible)
    }

    /**
     * Compares the resolved values, not the raw ones. For example, Overlay(null, null) equals
     * Overlay("#000000", 0.3f, true), and an opacity of 1.5f compares equal to 0.3f.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Overlay -> false
            this.getColor() != other.getColor() -> false
            this.getOpacity() != other.getOpacity() -> false
            this.isDismissible != other.isDismissible -> false
            else -> true
        }
    }

    // ---- Field Methods ----

    /**
     * Returns a valid color hex string for the message Overlay. If the color field
     * provided to this object is empty, it will provide a default value that resolves to a valid
     * color.
     *
     * @return A valid color hex value represented in a string
     */
    fun getColor(): String {
        // A null color and an empty color both resolve to "#000000".
        val color = color ?: ""
        return when {
            color.isEmpty() -> "#000000"
            // Only the prefix is added, so "FF0000" becomes "#FF0000". The characters themselves
            // are not checked as hex digits.
            !color.startsWith("#") -> "#$color"
            else -> color
        }
    }

    /**
     * Returns a float that represents the opacity percentage for the Overlay. If the opacity field
     * provided to this object is invalid, it will provide a default value of 30%.
     *
     * @return Float representing the opacity percentage for the Overlay.
     */
    fun getOpacity(): Float =
        opacity?.takeIf { it in 0f..1f }
            ?: 0.3f

    /**
     * Returns whether the Overlay is dismissible or not.
     *
     * @return If the Overlay is dismissible or not based on it's value provided.
     */
    val isDismissible: Boolean get() = dismissible ?: true
}
