/*
 * Shows a bottom dialog of task tabs, each a RoomTaskFt page picked by a type number, and relays
 * the events those pages raise. onViewCreated builds the page list and the title list from the
 * user's state and registers this dialog as each page's TaskListener. It then binds both lists to
 * a ViewPager with tabs. Jump and close events go out through the SelectListener, and reward and
 * sign-in events open child dialogs.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.RoomTaskDfBinding
import com.sky.marslive.model.AppUser
import listener.SelectListener
import listener.TaskListener
import app.util2.DensityUtil

class RoomTaskDF : AppBaseDF(), TaskListener {
    private lateinit var binding: RoomTaskDfBinding
    private var listener: SelectListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! requires that the fragment is shown as a dialog by the time its view is
        // created.
        this.dialog!!.window?.run {
            attributes.windowAnimations = R.style.popwin_anim_style
        }
        binding = DataBindingUtil.inflate(
            inflater, R.layout.room_task_df, container, false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // An empty string tells the listener the dialog closed. After onJump, dismiss()
        // leads here too, so the listener gets the task id followed by "".
        listener?.onSelected("")
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(400f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabList = ArrayList<RoomTaskFt>()
        val tabTitle = ArrayList<String>()
        // A null countdown counts as 0, so the new-user tab is left out.
        val newTaskCountdown = AppUser.get().newTaskCountdown?.toLong() ?: 0
        if (newTaskCountdown > 0) {
            tabTitle.add(getString(R.string.task_new_user))
            tabList.add(RoomTaskFt.newInstance(2).apply {
                setListener(this@RoomTaskDF)
            })
        }
        // Pages and titles must stay in the same order. For example, a countdown of 0 and a
        // startLevel of 2 give the tabs day (1), week (3) and anchor task (4).
        tabList.add(RoomTaskFt.newInstance(1).apply {
            setListener(this@RoomTaskDF)
        })
        tabList.add(RoomTaskFt.newInstance(3).apply {
            setListener(this@RoomTaskDF)
        })
        tabTitle.add(getString(R.string.task_day))
        tabTitle.add(getString(R.string.task_week))
        if (AppUser.get().startLevel > 0) {
            tabList.add(RoomTaskFt.newInstance(4).apply {
                setListener(this@RoomTaskDF)
            })
            tabTitle.add(getString(R.string.anchor_task))
        }
        val adapter = HomePageAdapter(childFragmentManager, tabList, tabTitle)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Without a listener, jumps and closes still dismiss the dialog, but nothing is reported.
     */
    fun setListener(listener: SelectListener) {
        this.listener = listener
    }

    override fun onJump(taskId: Int) {
        // A task id of 12 reaches the listener as "12".
        listener?.onSelected(taskId.toString())
        dismiss()
    }

    override fun onShowReward(url: String) {
        WebViewDF.create(url).showSafely(childFragmentManager)
    }

    override fun onSignInClick() {
        TaskSignDayDF().showSafely(childFragmentManager)
    }

    /**
     * A close request from a page reports only the closing "" to the listener, with no task id.
     */
    override fun onDismiss() {
        dismiss()
    }
}
