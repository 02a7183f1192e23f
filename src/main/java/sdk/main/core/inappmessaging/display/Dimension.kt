/*
 * A length with an optional unit, turned into Dp so that sizes in different units can be compared.
 * A null value or an unknown unit gives 0.dp, and compareTo sorts a null value before any set
 * value.
 */
package sdk.main.core.inappmessaging.display

import android.util.DisplayMetrics

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dimension(val value: Float?, val unit: UnitType?) {
    fun toDp(metrics: DisplayMetrics, isWidth: Boolean = true): Dp {
        if (value == null) return 0.dp

        return when (unit) {
            UnitType.PX -> value.pxToDp(metrics)
            UnitType.DP -> value.dp
            // For example, 50% of a 1080px width at density 2.625 gives 540px, which is about
            // 205.7dp.
            UnitType.PERCENT -> {
                value.percentToPx(metrics, isWidth).pxToDp(metrics)
            }
            else -> 0.dp
        }
    }
     fun compareTo(other: Dimension, metrics: DisplayMetrics, isWidth: Boolean): Int {
        return if(value==null&&other.value==null){
            0
        }else if(value==null){
            -1
        }else if(other.value==null){
            1
        }else{
            toDp(metrics, isWidth).compareTo(other.toDp(metrics, isWidth))
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
