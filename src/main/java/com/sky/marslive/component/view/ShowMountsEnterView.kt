/*
 * Plays a mount entrance effect for users entering a room, one user at a time from a queue.
 * onUserEnter admits a user only when MountResourceCache reports their timestamp as expired and
 * they are not already queued. It starts playback when the queue goes from empty to one. showUser
 * slides a name card across the screen and plays either an mp4 in the EVA view or an SVGA
 * animation. The shown user stays at the queue head until onFinished resets the view, drops the
 * head and plays the next user.
 */
package com.sky.marslive.component.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sky.fmstar.R
import com.sky.marslive.model.AppLiveUser
import com.yy.yyeva.view.EvaAnimViewV3
import java.io.File
import java.io.FileInputStream
import java.net.URL
import com.yy.yyeva.listener.AnimListener
import app.gift.mount.MountResourceCache
import com.yy.yyeva.scale.ScaleType
import config.ProgressListener
import app.util2.DensityUtil

class ShowMountsEnterView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr) {
  // Users waiting to be shown; index 0 is the one currently playing, and it is removed only after
  // its playback ends.
  private val pendingUsers = mutableListOf<AppLiveUser>()
  private val appContext = context
  // Room type this view follows; 0 means none yet, and the first non-zero value passed to
  // onUserEnter is adopted.
  private var roomType: Int = 0
  private var svgaParser: SVGAParser? = null
  private var svgaView: SVGAImageView? = null
  private var userInfoLayout: View? = null
  private var infoText: TextView? = null
  private var avatar: AppCircleImage? = null
  private var evaView: com.yy.yyeva.view.EvaAnimViewV3? = null

  // Returns true only when the user was added; a null answer from the cache counts as not allowed,
  // and a user already queued (by equals) is not added twice.
  private fun enqueueUser(user: AppLiveUser, roomType: Int): Boolean {
    val queued = pendingUsers.contains(user)
    val allowed = MountResourceCache.getInstance()?.isTimestampExpired(user, roomType)
    if (allowed == true && !queued) {
      pendingUsers.add(user)
      return true
    }
    return false
  }

  // End path for mp4 completion or failure, SVGA cancel and exceptions: reset sets roomType back
  // to 0 and removes the finished head, then showNext plays the following user if any.
  private fun onFinished() {
    reset(0, false)
    showNext()
  }

  private fun showNext() {
    if (pendingUsers.size > 0) {
      clearAnimation()
      showUser(pendingUsers[0])
    }
  }

  private fun removeHead() {
    if (pendingUsers.size > 0) {
      pendingUsers.removeAt(0)
    }
  }

  private fun showUser(user: AppLiveUser) {
    val mountCache = MountResourceCache.getInstance()
    val mount = mountCache?.findMount(user.mountId)
    avatar?.setImage(user.photo)
    val infoHtml = appContext.getString(R.string.mounts_info, user.nickname, mount?.name)
    infoText?.text = Html.fromHtml(infoHtml)

    val layout = userInfoLayout!!
    val screenWidth = DensityUtil.getScreenWidth(appContext).toFloat()
    // The card enters from the right screen edge over 1000 ms. The exit waits 2000 ms from the
    // set's start, so the card rests for 1000 ms, leaves over 800 ms and is off screen at 2800 ms.
    val enterAnim = ObjectAnimator.ofFloat(layout, "translationX", screenWidth, 0f)
    enterAnim.apply {
      duration = 1000
      interpolator = AccelerateInterpolator()
    }

    val exitAnim = ObjectAnimator.ofFloat(layout, "translationX", 0f, -screenWidth)
    exitAnim.apply {
      duration = 800
      interpolator = DecelerateInterpolator()
      startDelay = 2000
    }

    val animatorSet = AnimatorSet().apply { playTogether(enterAnim, exitAnim) }
    animatorSet.start()

    // A mount whose second resource URL ends in mp4 plays from the cached local file; every other
    // mount uses the SVGA branch below.
    if (mount?.resourceUrl2?.endsWith("mp4") == true) {
      this.visibility = View.VISIBLE
      val localPath = MountResourceCache.getInstance()?.getCachedFilePath(mount?.resourceUrl2)
      evaView?.startPlay(File(localPath))
      evaView?.setScaleType(ScaleType.CENTER_CROP)
      evaView?.setAnimListener(object : AnimListener {
        override fun onVideoStart(flag: Boolean) {}

        override fun onVideoStop() {}

        override fun onVideoDestroy() {}

        override fun onVideoRender(frame: Int, info: com.yy.yyeva.config.AnimConfig) {}

        override fun onVideoConfigReady(info: com.yy.yyeva.config.AnimConfig): Boolean {
          return super.onVideoConfigReady(info)
        }

        override fun onVideoComplete(flag: Boolean) {
          onFinished()
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
          onFinished()
        }
      })
      return
    }

    try {
      val parseCallback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
          this@ShowMountsEnterView.visibility = View.VISIBLE
          svgaView?.clearAnimation()
          svgaView?.setVideoItem(videoItem)
          svgaView?.loops = 1
          svgaView?.startAnimation()
          MountResourceCache.getInstance()?.recordTimestamp(user, roomType)
        }

        override fun onError() {
          // A decode error skips this user directly without going through reset, so visibility and
          // roomType stay as they are.
          removeHead()
          showNext()
        }
      }

      val localSvgaPath = MountResourceCache.getInstance()?.getCachedFilePath(mount?.svga)
      // A cached local file is decoded from a stream under this key; without one, the SVGA is
      // fetched from its URL.
      val cacheKey = "mount/" + MountResourceCache.getInstance()?.toFileName(mount?.svga)
      if (!localSvgaPath.isNullOrEmpty()) {
        val stream = FileInputStream(localSvgaPath)
        svgaParser?.decodeFromInputStream(stream, cacheKey, parseCallback, true)
      } else {
        svgaParser?.decodeFromURL(URL(mount?.svga), parseCallback)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      onFinished()
    }
  }

  fun clearAll() {
    reset(0, true)
  }

  fun initViews() {
    svgaView = findViewById(R.id.iv_mounts)
    infoText = findViewById(R.id.tv_name)
    avatar = findViewById(R.id.iv_head)
    evaView = findViewById(R.id.eva_anim_view)
    userInfoLayout = findViewById(R.id.layout_user_info)
    svgaParser = SVGAParser.shareParser()

    visibility = View.GONE
    // A cancel from the SVGA view is treated as the end of the current user.
    svgaView?.callback = object : ProgressListener {
      override fun onProgressChanged(progress: Int, availableStorage: Double) {}

      override fun onComplete() {}

      override fun onCancel() {
        onFinished()
      }
    }
  }

  fun onUserEnter(user: AppLiveUser?, roomType: Int) {
    if (user == null || user.mountId == 0) return
    if (this.roomType != roomType && this.roomType != 0 && user.mountId == 0) {
      pendingUsers.clear()
      return
    }

    if (this.roomType == 0) this.roomType = roomType

    // Playback starts only when this user made the queue go from empty to one; otherwise the
    // running chain reaches this user through onFinished.
    val added = enqueueUser(user, roomType = roomType)
    if (pendingUsers.size == 1 && added) {
      showNext()
    }
  }

  fun reset(roomType: Int, clearQueue: Boolean) {
    this.roomType = roomType
    if (clearQueue) pendingUsers.clear()
    svgaView?.stopAnimation()
    svgaView?.clearAnimation()
    visibility = View.GONE
    removeHead()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initViews()
  }

}
