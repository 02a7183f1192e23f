/*
 * Units for a Dimension's value: pixels, density-independent pixels or percent.
 */
package sdk.main.core.inappmessaging.display

enum class UnitType {
    PX,
    DP,
    PERCENT
}
