/*
 * Single-text variant of the game barrage strip. onBarrage formats the sender, game title and
 * either the multiplier or the coin amount into one HTML string, and getContentWidth measures that
 * text. Clicks forward the last barrage to the listener only when its url is an http link, and
 * views are bound in onFinishInflate.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.AppRoomBarrage
import app.gift.mount.MusicManager
import app.util2.AppUtils
import app.util2.ClickThrottle
import app.util2.DensityUtil

class StripGameLayoutCN(context: Context, attrs: AttributeSet?)
  : StripRootLayout<AppRoomBarrage>(context, attrs), View.OnClickListener {

  private var avatar: AppCircleImage? = null
  private var contentText: TextView? = null
  private var barrage: AppRoomBarrage? = null
  private var listener: StripBaseLayout.BarrageActionListener? = null

  /**
   * A null barrage leaves the previous content and click target in place.
   */
  override fun onBarrage(barrage: AppRoomBarrage?) {
    if (barrage == null) return
    this.barrage = barrage
    avatar?.setImage(barrage.fromHead)
    contentText?.isSelected = true
    // A beishu above 0 picks the multiplier template, otherwise the coin template; the chosen
    // string is parsed as HTML before display.
    contentText?.text = Html.fromHtml(if (barrage.beishu > 0)
      BaseApp.getInstance2().getString(R.string.game_barrage_content1, barrage.fromName, MusicManager.instance.getGameTitle(barrage.gameid), barrage.beishu)
    else
      BaseApp.getInstance2().getString(R.string.game_barrage_content2, barrage.fromName, MusicManager.instance.getGameTitle(barrage.gameid), barrage.coin)
    )
  }

  override fun getContentWidth(): Float {
    try {
      // Returns 0 before the text view is bound.
      val text = contentText ?: return 0f
      val max = DensityUtil.dp2px(400f)
      // Text width plus padding plus 20 dp. For example, 300 px text, 10 + 10 px padding and 20 dp
      // = 40 px at density 2 give 360 px. The result is capped at the 400 dp value.
      val measureWidth = text.paint.run {
        measureText(text.text.toString()).toInt() + text.paddingLeft + text.paddingRight + DensityUtil.dp2px(20f)
      }
      return measureWidth.coerceAtMost(max).toFloat()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return 0f
  }

  override fun onClick(v: View?) {
    // Clicks that ClickThrottle reports as rapid are dropped, as are barrages with no url.
    if (ClickThrottle.isRapidClick()) return
    val data = barrage ?: return
    val url = data.url ?: return
    if (AppUtils.isHttpUrl(url)) {
      listener?.onLinkClick(data)
    }
  }


  override fun onFinishInflate() {
    super.onFinishInflate()
    avatar = findViewById(R.id.sd_head)
    contentText = findViewById(R.id.tv_chat_content)
    setOnClickListener(this)
  }

  fun setOnBarrageListener(onBarrageListener: StripBaseLayout.BarrageActionListener) {
    listener = onBarrageListener
  }

}
