/*
 * Bottom dialog for the turn game settings: it picks a title image by language, mirrors the game's
 * started state from the room's router fragment into a switch, draws the wheel from the selected
 * pid list, and shows a gift icon and the stored count. Toggling the switch sends socket messages
 * built from the stored pid string. Editing redraws the wheel from the add dialog's result, and
 * choosing a count stores and sends it.
 */
package com.sky.marslive.component.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import callback.OnNumSelectListener
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.databinding.DialogCmdTurnSettingBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CmdWheelInfo
import app.gift.mount.GiftManager
import app.gift.mount.MusicManager
import socket.CmdTurnMessage as FixedLengthString
import app.util2.MmkvStore
import app.util.ToastUtils
import ext.ViewUtils

/**
 * @describe 命令游戏设置
 */
class CmdTurnSettingDF : AppBaseDF(), View.OnClickListener {

  private lateinit var mBinding: DialogCmdTurnSettingBinding

  override fun onStart() {
    super.onStart()
    setWindowLayout(
      Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(430f)
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val languageIndex = BaseApp.instance.getLanguageIndex()
    if (languageIndex == 3) {
      mBinding.ivCmdTitle.setImageResource(R.drawable.icon_cmd_trun_vi)
    } else {
      mBinding.ivCmdTitle.setImageResource(R.drawable.icon_cmd_turn)
    }

    //设置开关状态
    val activity = activity
    // The switch follows routerFragment.cmdTurnStarted only when the room fragment, main fragment
    // and router fragment all exist; if any is null it is unchecked, and outside
    // AppRoomLiveActivity it keeps its layout state.
    if (activity != null && activity is AppRoomLiveActivity) {
      var fragment = activity.roomFragment
      var mainFragment = fragment?.mainFragment
      var routerFragment = mainFragment?.getRouterFragment()
      mBinding.switchBtn.isChecked = if (fragment != null && mainFragment != null && routerFragment != null) {
        routerFragment.cmdTurnStarted
      }else {
        false
      }
    }

    val pids = MusicManager.instance.getSelectedPidList()
    if (!pids.isNullOrEmpty()) {
      setupWheel(MusicManager.instance.getSelectedPidList().joinToString(","))
    }

    // 监听开启
    mBinding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
      onSwitchChanged(buttonView, isChecked)
    }

    val giftManager = GiftManager.obtain(requireActivity())
    var appBox = giftManager?.findBoxByGiftId(501)
    mBinding.ivGiftSmall.setImage(appBox?.hotIcon)
    mBinding.tvSetNum.text = MmkvStore.getString2("turn_num", "1")
  }


  /**
   *  处理转盘设置逻辑
   */
  private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
    // Turning the switch either way needs a non-empty stored pid string; otherwise a toast is
    // shown and nothing is sent, though the switch keeps its new position.
    val pids = MmkvStore.getString2("turn_pids", "")
    if (pids.isNullOrEmpty()) {
      ToastUtils.showResToast(R.string.cmd_turn_select_num)
      return
    }
    // The state message carries 1 for on and 0 for off; the pid message that follows carries the
    // room anchor's user idx.
    AppSocketHelper.getInstance()
      .sendMsg(2205, 1, if (isChecked) 1 else 0)

    AppSocketHelper.getInstance().sendMsg(
      2204, 1, BaseApp.instance.roomAnchor.userIdx, FixedLengthString(pids, 32)
    )
  }

  private fun onTurnSubmitted(content: String) {
    setupWheel(content)
  }

  /**
   *  绘制转盘
   */
  private fun setupWheel(content: String) {

    var splitList = content.split(",")
    splitList = MusicManager.instance.getTitlesForCids(splitList)

    // The comma-separated ids have been replaced by the result of getTitlesForCids. With fewer
    // than eight entries the wheel and group are left untouched; with more, only the first eight
    // are placed, at angles 360 down to 45 in 45-degree steps, so ten entries draw entries 0 to 7
    // and drop the last two.
    if (splitList.size > 7) {


      val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_cmd_turn_one)
      var list = mutableListOf<CmdWheelInfo>()
      if (splitList.size > 7) {
        list.add(CmdWheelInfo(360, splitList[0], bitmap))
        list.add(CmdWheelInfo(315, splitList[1], bitmap))
        list.add(CmdWheelInfo(270, splitList[2], bitmap))
        list.add(CmdWheelInfo(225, splitList[3], bitmap))
        list.add(CmdWheelInfo(180, splitList[4], bitmap))
        list.add(CmdWheelInfo(135, splitList[5], bitmap))
        list.add(CmdWheelInfo(90, splitList[6], bitmap))
        list.add(CmdWheelInfo(45, splitList[7], bitmap))

        mBinding.cmdTurnView.setBitInfos(list)
      }
      mBinding.group.visibility = View.VISIBLE
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_cmd_turn_setting, container, false)
    mBinding.click = this
    return mBinding.root
  }

  override fun onClick(v: View?) {
    when (v?.id) {

      R.id.iv_cmd_help -> {
        CmdTurnHelpDF().showSafely(childFragmentManager)
      }

      R.id.tv_cmd_edit -> {
        val dialogFragment = CmdTurnAddDF()
        dialogFragment.showSafely(childFragmentManager)
        dialogFragment.setListener {
          // The add dialog must hand back non-null content, which is drawn on the wheel the same
          // way as at startup.
          onTurnSubmitted(it!!)
        }
      }

      R.id.tv_set_num -> { //选择命令游戏个数

        ToastUtils.showResToast(R.string.cmd_turn_change_tip)
        // Unchecking here triggers onSwitchChanged with false, so, when pids are stored, the off
        // message goes out before a new count is picked.
        mBinding.switchBtn.isChecked = false
        val dialogFragment = CmdTurnStarNumSelecDF()
        dialogFragment.setCallBack(object : OnNumSelectListener {
          override fun onNumSelected(num: String) {
            mBinding.tvSetNum.text = num

            MmkvStore.putString2("turn_num", num)

            // The count is read back from the text just set and parsed as an integer, so every
            // configured option must be a plain number.
            AppSocketHelper.getInstance().sendMsg(
              2214,
              1,
              AppUser.get().idx,
              Integer.parseInt(mBinding.tvSetNum.text.toString()),
            )

          }
        })
        dialogFragment.showSafely(childFragmentManager)
      }

      R.id.tv_cmd_record -> {    //记录
        CmdTurnRecordDF().showSafely(childFragmentManager)
      }
    }
  }

}
