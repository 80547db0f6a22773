/*
 * Shows a guard notice strip. onBarrage sets a level icon, the sender name and an HTML line naming
 * the receiver and the barrage content. Either name is replaced with the "you" string when its idx
 * matches the current user. getContentWidth sizes the strip from the measured content text, and
 * any click is forwarded to the listener as a guard click.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.AppRoomBarrage
import com.sky.marslive.model.AppUser
import app.util2.ClickThrottle
import app.util2.DensityUtil

class StripGuardNoticeLayout(context: Context, attrs: AttributeSet?)
  : StripRootLayout<AppRoomBarrage>(context, attrs), View.OnClickListener {

  private var levelIcon: ImageView? = null
  private var nameText: TextView? = null
  private var contentText: TextView? = null
  private var listener: StripBaseLayout.BarrageActionListener? = null

  override fun onBarrage(barrage: AppRoomBarrage?) {
    // Level 1 notices are ignored; levels 5 and 30 choose an icon, and any other level keeps
    // whichever icon was set before.
    if (barrage != null && barrage.getgLevel() == 1) return
    when (barrage?.getgLevel()) {
      5 -> levelIcon?.setImageResource(R.drawable.img_guard_notice_level5)
      30 -> levelIcon?.setImageResource(R.drawable.img_guard_notice_level30)
    }

    var from = barrage?.fromName
    if (barrage != null && barrage.fromIdx == AppUser.get().idx) {
      from = BaseApp.getInstance2().getString(R.string.you)
    }

    var to = barrage?.toName
    if (barrage != null && barrage.toIdx == AppUser.get().idx) {
      to = BaseApp.getInstance2().getString(R.string.you)
    }

    nameText?.isSelected = true
    nameText?.text = from
    contentText?.text = Html.fromHtml(BaseApp.getInstance2().getString(R.string.guard_notice_enter_label, to, barrage?.content))
  }

  override fun getContentWidth(): Float {
    try {
      // The width is 12 dp plus the measured text and its padding, with no cap. For example, 200
      // px of text with 8 + 8 px padding at density 2 gives 24 + 216 = 240 px. An unbound text
      // view throws, and the method then returns 0.
      val avatarWidth = DensityUtil.dp2px(12f)
      val textWidth = contentText!!.paint.run {
        measureText(contentText!!.text.toString()).toInt() + contentText!!.paddingLeft + contentText!!.paddingRight
      }
      return (avatarWidth + textWidth).toFloat()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return 0f
  }

  override fun onClick(v: View?) {
    if (ClickThrottle.isRapidClick()) return
    listener?.onGuardClick()
  }


  override fun onFinishInflate() {
    super.onFinishInflate()
    levelIcon = findViewById(R.id.iv_bg)
    nameText = findViewById(R.id.tv_nickname)
    contentText = findViewById(R.id.tv_content)
    setOnClickListener(this)
  }

  fun setOnBarrageListener(onBarrageListener: StripBaseLayout.BarrageActionListener) {
    listener = onBarrageListener
  }
}
