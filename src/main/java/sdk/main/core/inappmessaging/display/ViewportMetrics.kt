/*
 * Holds a viewport's size and edge offsets: the four offsets default to zero dp, while width,
 * height and breakpoint width default to null.
 */
package sdk.main.core.inappmessaging.display

data class ViewportMetrics(
    var breakpointWidth: Dimension? = null,
    var top: Dimension? = Dimension(0F, UnitType.DP),
    var bottom: Dimension? = Dimension(0F, UnitType.DP),
    var start: Dimension? = Dimension(0F, UnitType.DP),
    var end: Dimension? = Dimension(0F, UnitType.DP),
    var width: Dimension? = null,
    var height: Dimension? = null
)
