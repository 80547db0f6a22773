/*
 * Bottom-sheet dialog of room tools that shows either a tool grid or a game list, depending on the
 * isGame flag passed to newInstance. onViewCreated binds the activity-scoped RoomVM, and both
 * onClick and the game item clicks depend on that having run first. Most tool taps write an action
 * code to RoomVM.liveControlAction and then close the dialog. The effects and lucky-turn taps open
 * further dialogs instead. A stored flag hides the effects reminder dot once the effects entry has
 * been opened.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.sky.fmstar.R
import com.sky.marslive.component.adapter.RoomGameToolsAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.FragmentRoomToolsBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomAct

import ext.setVisible
import app.util2.MmkvStore
import app.util2.ActiveRoomRouter

class RoomToolsDF : AppBaseDF(), View.OnClickListener {


    private lateinit var mBinding: FragmentRoomToolsBinding
    private lateinit var mRoom: RoomVM

    companion object {
        @JvmStatic
        fun newInstance(isGame: Boolean): RoomToolsDF {
            val roomToolsDF = RoomToolsDF()
            val args = Bundle()
            args.putBoolean("isGame", isGame)
            roomToolsDF.arguments = args
            return roomToolsDF
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_room_tools, container, false
            )
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, once the dialog window exists: full width, pinned to the
        // bottom, with the height taken from the content.
        setWindowLayout(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRoom = getActivityVM(RoomVM::class.java)

        // This is null when there are no arguments, and then both checks below are false, so both
        // groups stay hidden.
        val isGame = arguments?.getBoolean("isGame")

        mBinding.groupToos.setVisible(isGame == false)
        mBinding.groupGame.setVisible(isGame == true)


        mRoom.liveRoomAct.observe(this) {
            // A null or empty list keeps whatever adapter an earlier emission set.
            if (!it.gameList.isNullOrEmpty()) {
                val adapter = RoomGameToolsAdapter(it.gameList!!)
                mBinding.recyclerViewActive.adapter = adapter
                adapter.setItemClickListener { parent, itemView, item, position -> handleGameClick(parent, itemView, item, position) }
            }
        }

        val led = AppUser.get().led
        // The lucky-turn entry shows only when led equals 120, and game mode hides it again below.
        if (led == 120) {
            mBinding.tvTurnLucky.setVisible(true)
        } else {
            mBinding.tvTurnLucky.setVisible(false)
        }

        if (isGame == true) {
            mBinding.tvTurnLucky.setVisible(false)
        }

        // onClick sets this to true for tv_effects, so the dot shows only until the effects entry
        // is first opened.
        if (MmkvStore.getBoolean2("room_df_setting_remind", false)) {
            mBinding.ivEffectsRemind.setVisible(false)
        }
    }


    private fun handleGameClick(parent: ViewGroup?, itemView: View, item: RoomAct.RoomActive, position: Int) {
        ActiveRoomRouter.openActiveWebPage(item, activity, mRoom)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_share -> {
                // Codes 1, 2 and 4 reach the activity through the shared RoomVM, and this dialog
                // does not act on them itself.
                mRoom.liveControlAction.value = 1
                dismiss()
            }
            R.id.tv_font -> {
                mRoom.liveControlAction.value = 2
                dismiss()
            }
            R.id.tv_effects -> {
                // This opens as a child dialog, and unlike the other entries the tools dialog
                // stays open.
                RoomEffectsSwitchDF().showSafely(childFragmentManager)
                MmkvStore.putBoolean2("room_df_setting_remind", true)
                mBinding.ivEffectsRemind.setVisible(false)
            }
            R.id.tv_active -> {
                mRoom.liveControlAction.value = 4
                dismiss()
            }
            R.id.tv_turn_lucky -> {
                // This uses the activity's fragment manager because the dismiss that follows would
                // also remove any child dialogs.
                RoomTurnLuckySettingDF().showSafely(requireActivity().supportFragmentManager)
                dismiss()
            }
        }
    }

}
