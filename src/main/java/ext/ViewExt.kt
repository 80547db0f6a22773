package ext

import android.view.View
import app.util2.DensityUtil

/* View visibility (VISIBLE or GONE) and dp conversion by the display density. */

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

fun dp2px(dp: Float): Int = DensityUtil.dp2px(dp)

fun dp2px(dp: Int): Int = DensityUtil.dp2px(dp)

@JvmName("dp2pxOf")
fun Float.dp2px(): Int = DensityUtil.dp2px(this)

@JvmName("dp2pxOf")
fun Int.dp2px(): Int = DensityUtil.dp2px(this)
