/*
 * Opens the recharge UI either as a full activity or as a dialog fragment over the given activity.
 * The class holds no state, so every instance behaves the same.
 */
package app.room

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.sky.marslive.component.fragment.RoomChargeDF
import com.sky.marslive.component.googlepay.RechargePageActivity

class RechargeHelper {
    companion object {
        @JvmStatic
        fun obtain(): RechargeHelper {
            // Returns a new instance on every call.
            return RechargeHelper()
        }
    }

    fun openRechargePage(context: Context) {
        // 跳转到Google支付页面
        val rechargeIntent = Intent(context, RechargePageActivity::class.java)
        context.startActivity(rechargeIntent)
    }

    fun showRechargeDialog(activity: FragmentActivity) {
        val rechargeDF = RoomChargeDF()
        rechargeDF.showSafely(activity.supportFragmentManager)
    }

}
