/*
 * Bottom dialog listing the allowed turn-game counts: onViewCreated reads the comma-separated
 * switch value, falls back to "1,5" when it is empty, and gives the split strings to the adapter.
 * Tapping an item passes its string to the callback set through setCallBack and dismisses; the
 * cancel button only dismisses.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import callback.OnNumSelectListener
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.CmdTurnNumSelectAdapter
import com.sky.marslive.databinding.DialogCmdNumSelectDfBinding
import com.sky.marslive.model.SwitchId
import app.gift.mount.MusicManager

/**
 * @describe 选择命令游戏个数
 */
class CmdTurnStarNumSelecDF() : AppBaseDF(), View.OnClickListener {

  private lateinit var mBinding: DialogCmdNumSelectDfBinding
  private var callBack: OnNumSelectListener? = null

  override fun onStart() {
    super.onStart()
    setWindowLayout(
      Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    //取出数据
    var adapter: CmdTurnNumSelectAdapter
    var nums: List<String>
    //读取个数配置
    var numConfig = MusicManager.instance.getSwitchValue(SwitchId.CMD_TURN_NUM_NEW)
    // An empty config yields the options "1" and "5"; a non-empty one such as "1,3,5" yields three
    // items.
    if (numConfig.isEmpty()) {
      numConfig = "1,5"
    }

    nums = numConfig.split(",")

    //绑定数据
    adapter = CmdTurnNumSelectAdapter(nums)
    mBinding.recyclerView.adapter = adapter
    adapter.setItemClickListener { parent, view, data, position ->
      onItemSelected(parent, view, data, position)
    }
  }

  private fun onItemSelected(parent: ViewGroup?, view: View, data: String, position: Int) {
    // If setCallBack was not called before the tap, the selection is dropped and the dialog still
    // closes.
    callBack?.onNumSelected(data)
    dismiss()
  }

  override fun onClick(v: View?) {
    when (v?.id) {

      R.id.tv_cancel -> {
        dismiss()
      }
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_cmd_num_select_df, container, false)
    mBinding.click = this
    return mBinding.root
  }

  /**
   * Can be set any time before an item is tapped, since the callback is read only at that moment.
   */
  fun setCallBack(callBack: OnNumSelectListener) {
    this.callBack = callBack
  }
}
