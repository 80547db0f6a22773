/*
 * Shows a single conversation by hosting a ChatDetailFt built from the launch intent's extras
 * (title, other user id, head image, system flag, gift panel switch). A fragment restored under
 * its class-name tag is reused, so recreation does not add a second copy. A later intent only
 * passes the new other user id to the existing fragment. The launcher companion builds and starts
 * these intents.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.util2.WindowUtils
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.ChatDetailFt
import com.sky.marslive.databinding.ChatDetailActivityBinding

/**
 * 对话详情
 */
class ChatDetailActivity : BaseTopActivity() {

  private lateinit var binding: ChatDetailActivityBinding
  private lateinit var chatDetailFt: ChatDetailFt

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The light status bar is always set; transparency is applied only below API 35.
    val sdk = Build.VERSION.SDK_INT
    WindowUtils.setLightStatusBar(window)
    if (sdk < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      makeStatusBarTransparent(window)
    }
    binding = DataBindingUtil.setContentView(this, R.layout.chat_detail_activity)
    // After recreation the framework has already re-added the fragment, so it is reused and not
    // added again.
    val restored = supportFragmentManager.findFragmentByTag(ChatDetailFt::class.java.simpleName) as? ChatDetailFt
    if (restored != null) {
      chatDetailFt = restored
      return
    }
    // Missing extras fall back to id 0, system flag 0 and no gift panel.
    chatDetailFt = ChatDetailFt.newInstance(
      intent.getStringExtra("title"),
      intent.getLongExtra("otherIdx", 0),
      intent.getStringExtra("headImage"),
      intent.getIntExtra("systemFlag", 0),
      intent.getBooleanExtra("showGiftPanel", false)
    )
    supportFragmentManager.beginTransaction()
      .add(R.id.framelayout, chatDetailFt, ChatDetailFt::class.java.simpleName)
      .commit()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Only the other user id is taken from the new intent; title, head image and flags stay as
    // first created.
    val otherIdx = intent.getLongExtra("otherIdx", 0)
    chatDetailFt.setOtherIdx(otherIdx)
  }

  companion object launcher {

    /**
     * Uses the default system flag 1 and no gift panel.
     */
    fun start(activity: FragmentActivity, otherIdx: Long, title: String?, headImage: String?) {
      startWithOptions(activity, otherIdx, title, headImage)
    }

    /**
     * 打开对话详情，可指定 [systemFlag] 及是否显示礼物面板。
     */
    fun startWithOptions(
      activity: FragmentActivity,
      otherIdx: Long,
      title: String?,
      headImage: String?,
      systemFlag: Int = 1,
      showGiftPanel: Boolean = false,
    ) {
      val intent = Intent(activity, ChatDetailActivity::class.java)
      intent.putExtra("otherIdx", otherIdx)
      intent.putExtra("title", title)
      intent.putExtra("headImage", headImage)
      intent.putExtra("systemFlag", systemFlag)
      intent.putExtra("showGiftPanel", showGiftPanel)
      activity.startActivity(intent)
    }
  }
}
