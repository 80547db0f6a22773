/*
 * Hosts the live room screen. It places a single RoomFragment and, when the launching intent names
 * an anchor that appears in its non-advertisement follow list, lets the user slide through that
 * list, with each slide forwarding the chosen anchor to the fragment. EventBus events extend the
 * slide list, open red-packet rank and game-reward dialogs, and the back key and later intents are
 * turned into exit or change-room events for the fragment. RoomVM holds the current anchor and
 * live state, which also decide whether screenshots are blocked.
 */
package com.sky.marslive.component.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import gift.GiftMountLoader
import app.gift.mount.GuardManager
import app.gift.mount.LuckyWheelState
import app.util2.KeyboardObserver
import app.util2.StringUtils2
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.GameRewardDF
import com.sky.marslive.component.fragment.GameRewardLVDF
import com.sky.marslive.component.fragment.RedPacketRankDialogFragment
import com.sky.marslive.component.fragment.RoomFragment
import com.sky.marslive.component.view.RoomSlideLayout
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Hot
import com.sky.marslive.model.KeyBoardEvent
import com.sky.marslive.model.LuckyBoxUserInfo
import com.sky.marslive.model.RedPacketConfig
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.busevent.EventChangeRoom
import com.sky.marslive.model.busevent.EventExitRoom
import com.sky.marslive.model.busevent.EventShowRedPacketRank
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppRoomLiveActivity : BaseTopActivity() {

  var roomFragment: RoomFragment? = null
    private set
  private var slideLayout: RoomSlideLayout? = null
  /**
   * Ordered anchor list behind sliding; a slide position is used directly as an index into it.
   */
  private val anchors = ArrayList<RoomAnchor>()
  private var keyboardHelper: KeyboardObserver? = null
  private var roomVm: RoomVM? = null

  /**
   * Does nothing while roomVm is null, and is only called once, at the end of onCreate.
   */
  private fun updateSecureFlag() {
    val vm = roomVm
    if (vm != null) {
      //  直播中，或等级为130的用户，允许截屏操作
      if (vm.isLive() || AppUser.get().getLevel() == 130) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
      } else {
        //  禁止截屏
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      makeStatusBarTransparent(window)
    }
    setContentView(R.layout.room_activity)
    roomVm = getViewModel(RoomVM::class.java)
    slideLayout = findViewById(R.id.room_root)
    keyboardHelper = KeyboardObserver(slideLayout, true)
    keyboardHelper?.setListener { shown: Boolean, keyboardHeight: Int -> postKeyboardEvent(shown, keyboardHeight) }
    // With an "enter_room" extra the given anchor is viewed and advertisement entries are dropped
    // from "follow_list"; without it the VM is put in live mode with live type 1.
    if (intent.hasExtra("enter_room")) {
      val anchor = intent.getParcelableExtra<RoomAnchor>("enter_room")
      roomVm?.setAnchor(anchor)
      val anchorList = intent.getParcelableArrayListExtra<RoomAnchor>("follow_list")
      if (anchorList != null) {
        if (StringUtils2.isNotEmpty(anchorList)) {
          for (listedAnchor: RoomAnchor? in anchorList) {
            if (listedAnchor != null && !listedAnchor.isAdvertisement()) {
              anchors.add(listedAnchor)
            }
          }
        }
      }
    } else {
      roomVm?.setLive(true)
      roomVm?.setLiveType(1)
    }
    val anchor = roomVm?.getAnchor()
    addRoomFragment()
    // indexOf relies on RoomAnchor equality, so sliding is only set up when the entered anchor is
    // found in the follow list; intents built by createRoomIntent carry no follow list, so anchors
    // is still empty here and sliding stays off.
    val index = anchors.indexOf(anchor)
    if (slideLayout != null && index != -1) {
      slideLayout?.setAnchors(anchors)
      slideLayout?.setAnchorIndex(index)
      slideLayout?.setOnSlideListener { onSlide(it) }
    }
    // A sticky ArrayList is taken once and then removed, so a later activity will not receive it
    // again; its anchors are added only after the slide index has been computed.
    val event = EventBus.getDefault().getStickyEvent(ArrayList::class.java)
    if (event != null) {
      EventBus.getDefault().removeStickyEvent(ArrayList::class.java)
      @Suppress("UNCHECKED_CAST")
      anchors.addAll(event as ArrayList<RoomAnchor>)
    }
    updateSecureFlag()
  }

  fun resetSlide() {
    slideLayout?.recenter()
  }

  override fun onDestroy() {
    GiftMountLoader.reset()
    GuardManager.instance.clear()
    LuckyWheelState.instance.clear()
    EventBus.getDefault().unregister(this)
    keyboardHelper?.dispatchKeyboardHidden()
    super.onDestroy()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(hot: Hot) {
    // Merges the new page without duplicates and clears the loading flag that onSlide set.
    StringUtils2.addAllUnique(anchors, hot.getList())
    GiftMountLoader.setLoading(false)
  }

  fun switchAnchor(anchor: RoomAnchor?) {
    roomFragment?.switchRoom(anchor)
  }

  private fun onSlide(position: Int) {
    // Marks loading once the position is within the last three entries, e.g. with 10 anchors from
    // position 7 on; the flag prevents setting it again before the Hot event clears it.
    if (position >= anchors.size - 3 && !GiftMountLoader.isLoading()) {
      GiftMountLoader.setLoading(true)
    }
    // Out-of-range positions are ignored rather than indexing past the list.
    if (position < anchors.size && position >= 0) {
      switchAnchor(anchors[position])
    }
  }

  /**
   * super.onKeyDown is never called, so the default key handling of the activity is skipped for
   * every key; back only sends EventExitRoom to the fragment.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      roomFragment?.onEvent(EventExitRoom())
    }
    return false
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    if (intent.hasExtra("enter_room")) {
      val anchor = intent.getParcelableExtra<RoomAnchor>("enter_room")
      val newId: Long = anchor!!.getUserIdx()
      val oldId: Long = roomVm!!.getWatchAnchorId()
      // Re-entering the anchor already being watched, compared by user id, leaves the room
      // unchanged.
      if (newId == oldId) {
        return
      }
      roomFragment?.onEvent(EventChangeRoom(anchor))
    }
  }

  /**
   * Empty and without super, so nothing is written to outState.
   */
  override fun onSaveInstanceState(outState: Bundle) {
  }

  private fun addRoomFragment() {
    // Missing "room_from_transfer" gives room type 0; the fragment is tagged with its class name.
    val roomType = intent.getIntExtra("room_from_transfer", 0)
    roomFragment = RoomFragment.newInstance(roomType)
    if (roomFragment != null) {
      val tag = roomFragment!!.javaClass.simpleName
      supportFragmentManager
        .beginTransaction().add(R.id.framelayout, roomFragment!!, tag).commit()
    }
  }

  private fun postKeyboardEvent(shown: Boolean, keyboardHeight: Int) {
    roomVm?.liveKeyboardEvent?.postValue(KeyBoardEvent(shown, keyboardHeight))
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: EventShowRedPacketRank) {
    val redPacketConfig: RedPacketConfig? = event.redPacketConfig
    if (redPacketConfig != null) {
      RedPacketRankDialogFragment.newInstance(redPacketConfig.packId, redPacketConfig.name)
        .showSafely(supportFragmentManager)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(boxInfo: LuckyBoxUserInfo) {

    // Reward dialogs are not shown while a WebViewActivity is in front.
    if (BaseApp.getInstance2().currentActivity is WebViewActivity) {
      return
    } else {
      // Type 1 uses the LV dialog, types 2 and 3 open GameRewardDF with modes 1 and 2, and any
      // other type shows nothing.
      when (boxInfo.type) {
        1 -> {
          GameRewardLVDF.newInstance(boxInfo)
            .showSafely(supportFragmentManager)
        }

        2 -> {
          GameRewardDF.newInstance(1, boxInfo)
            .showSafely(supportFragmentManager)
        }

        3 -> {
          GameRewardDF.newInstance(2, boxInfo)
            .showSafely(supportFragmentManager)
        }
      }
    }
  }

  companion object {

    @JvmStatic
    fun createRoomIntent(context: Context, anchor: RoomAnchor?, openFunction: Int = 0): Intent {
      val intent = Intent(context, AppRoomLiveActivity::class.java)
      intent.putExtra("enter_room", anchor)
      intent.putExtra("open_room_function", openFunction)
      return intent
    }
  }
}
