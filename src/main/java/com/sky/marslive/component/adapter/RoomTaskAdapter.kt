/*
 * Binds live-room task rows and handles taps on their action button. bindItem turns each task's
 * status into the button's text, enabled state and selected state, and handles sign-in (id 1)
 * separately. A tap goes through onTaskClick, which either hands off to the TaskListener, copies
 * an invite link, or claims the reward and rebinds the row with the returned status. setListener
 * supplies both the callback and the task type that bindItem reads.
 */
package com.sky.marslive.component.adapter

import android.view.View
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.RoomTaskAdapterBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.mytask.Task
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import listener.TaskListener
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.DensityUtil

/**
 * 直播间任务数据适配器
 *
 */
class RoomTaskAdapter(items: MutableList<Task>?) :
    AppBaseAdapter<Task, RoomTaskAdapterBinding>(items, R.layout.room_task_adapter) {

    private var listener: TaskListener? = null
    /**
     * Read only in bindItem, so a change made through setListener affects rows only when they are
     * next bound.
     */
    private var taskType: Int = 0

    override fun bindItem(binding: RoomTaskAdapterBinding, item: Task, position: Int) {
        binding.ivTaskIcon.setImage(item.picUrl)
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
        binding.tvProgress.text = "(${item.progress})"
        // Progress shows only when the text is non-empty and either the type is 3 or the task id
        // is 24; for example, type 0 with id 5 hides it even when progress is set.
        binding.tvProgress.visibility =
            if (!item.progress.isNullOrEmpty() && (taskType == 3 || item.id == 24)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.tvState.setOnClickListener(View.OnClickListener {
            this.onTaskClick(item, position, it)
        })
        // Both flags are reset on every bind because rows are reused; without this, a row that
        // last showed a disabled task would stay disabled.
        binding.tvState.isEnabled = true
        binding.tvState.isSelected = false

        // Sign-in returns early, so its status never reaches the when below; status 2 disables the
        // button, and any other status leaves it selected.
        if (item.id == 1) {
            val finished = item.status == 2
            binding.tvState.setText(if (finished) R.string.already_get else R.string.sign_in)
            if (finished) {
                binding.tvState.isEnabled = false
            } else {
                binding.tvState.isSelected = true
            }
            return
        }

        // Only status 1 is selected and only status 2 is disabled; status 0 and unknown values
        // share the not-accomplished text.
        when (item.status) {
            0 -> binding.tvState.setText(R.string.no_accomplish)
            1 -> {
                binding.tvState.isSelected = true
                binding.tvState.setText(R.string.get)
            }
            2 -> {
                binding.tvState.isEnabled = false
                binding.tvState.setText(R.string.already_get)
            }
            else -> binding.tvState.setText(R.string.no_accomplish)
        }
    }

    private fun onTaskClick(data: Task, position: Int, view: View?) {
        // Throttled taps return before any branch, so they reach no listener and send no request.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        val status = data.status
        val id = data.id
        if (data.id == 1) {
            listener?.onSignInClick()
            return
        }
        if (status == 0) {
            if (data.id == 12) {
                //邀请好友
                val roomAnchor = BaseApp.getInstance2().roomAnchor
                if (roomAnchor != null) {
                    // Each tap creates a new MainScope and runs the share-info request on IO. A
                    // failure dismisses through the listener. The toast shows only when copying
                    // the link to the current activity's clipboard reports success.
                    ViewUtils.launchCoroutine(MainScope(), {
                        ReHttpHelper.getShareInfo(
                            roomAnchor.roomId,
                            AppUser.get().idx, roomAnchor.userIdx, "invite"
                        )
                            .flowOn(Dispatchers.IO)
                            .catch { listener?.onDismiss() }
                            .collect {
                                if (!isActive) return@collect
                                if (DensityUtil.copyToClipboard(
                                        BaseApp.getInstance2().currentActivity,
                                        it.linkURL
                                    )
                                ) {
                                    ToastUtils.showResToast(R.string.share_link_copy_success)
                                }
                            }
                    }, { })
                } else {
                    listener?.onDismiss()
                }
            } else {
                listener?.onJump(data.jumpType)
            }
        } else {
            // 0:未完成， 1：已完成，2：已领取奖励
            ViewUtils.launchCoroutine(MainScope(), {
                ReHttpHelper.setTaskReceive(id)
                    .flowOn(Dispatchers.IO)
                    .collect {
                        if (!isActive) return@collect
                        val result = it?.taskResult ?: return@collect
                        data.status = result.status
                        notifyItemChanged(position)

                        // 通知改变钻石
                        AppSocketHelper.getInstance().updateCash4Charge()

                        // Id 24 always gets the fixed receive toast. Otherwise, showType 1 formats
                        // the coin amount into a toast, showType 2 passes the reward URL to the
                        // listener, and other values show nothing.
                        if (data.id == 24) {
                            ToastUtils.showResToast(R.string.receive_sucess);
                        } else if (result.showType == 1) {
                            ToastUtils.showTextToast(
                                BaseApp.getInstance2().getString(
                                    R.string.task_complete_reward, result.coin
                                )
                            )
                        } else if (result.showType == 2) {
                            listener?.onShowReward(result.rewardUrl)
                        }
                    }
            }, { ViewUtils.logError(it) })
        }
    }

    fun setListener(listener: TaskListener?, type: Int) {
        this.listener = listener
        taskType = type
    }
}
