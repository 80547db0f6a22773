/*
 * Shows one game barrage strip. onBarrage fills the avatar, sender name, game title and either a
 * multiplier or a coin amount from an AppRoomBarrage, and keeps that barrage for clicks. A click
 * forwards the kept barrage to the listener set through setOnBarrageListener when its url is an
 * http link. Child views are looked up in onFinishInflate, so they stay null until inflation
 * finishes.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.AppRoomBarrage
import app.gift.mount.MusicManager
import app.util2.AppUtils
import app.util2.ClickThrottle
import app.util2.DensityUtil

class StripGameLayout(context: Context, attrs: AttributeSet?)
  : StripRootLayout<AppRoomBarrage>(context, attrs), View.OnClickListener {

  private var avatar: AppCircleImage? = null
  private var nameText: TextView? = null
  private var idText: TextView? = null
  private var countText: TextView? = null
  private var labelText: TextView? = null
  private var contentLayout: ConstraintLayout? = null
  /**
   * Last barrage shown; a click does nothing until one has arrived.
   */
  private var barrage: AppRoomBarrage? = null
  private var listener: StripBaseLayout.BarrageActionListener? = null


  override fun onBarrage(barrage: AppRoomBarrage?) {
    if (barrage == null) return
    this.barrage = barrage
    avatar?.setImage(barrage.fromHead)
    // Selecting the name view lets a marquee ellipsize scroll, if the layout sets one.
    nameText?.isSelected = true
    nameText?.text = barrage.fromName
    idText?.text = BaseApp.getInstance2().getString(R.string.game_barrage_label1, MusicManager.instance.getGameTitle(barrage.gameid))
    // A positive beishu wins over the coin amount; for example, beishu 3 with coin 500 shows 3
    // with the multiplier label.
    if (barrage.beishu > 0) {
      countText?.text = barrage.beishu.toString()
      labelText?.text = BaseApp.getInstance2().getString(R.string.game_barrage_label_beisu)
    } else {
      countText?.text = barrage.coin.toString()
      labelText?.text = BaseApp.getInstance2().getString(R.string.game_barrage_label_coin)
    }
  }

  /**
   * The width is a fixed 400 dp whatever the content, or 0 before contentLayout is found.
   */
  override fun getContentWidth(): Float {
    try {
      val view = contentLayout ?: return 0f
      return view.run { DensityUtil.dp2px(400f).toFloat() }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return 0f
  }

  override fun onClick(v: View?) {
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
    nameText = findViewById(R.id.tv_game_username)
    idText = findViewById(R.id.tv_game_id)
    countText = findViewById(R.id.tv_game_count)
    labelText = findViewById(R.id.tv_label2)
    contentLayout = findViewById(R.id.layout_content)
    setOnClickListener(this)
  }

  fun setOnBarrageListener(onBarrageListener: StripBaseLayout.BarrageActionListener) {
    listener = onBarrageListener
  }
}
