/*
 * Shows a seven-day sign-in dialog. When the view is created, it fetches the sign task, fills the
 * message and button from the first task, and builds a grid of seven day cells. Tapping the sign
 * button claims the reward for the first task that TaskManager holds. Both paths share currentStep
 * and days, so a tap marks a cell only after the load has filled them. After a successful claim,
 * the button is disabled, the cash balance is refreshed through the socket helper, and the reward
 * result is posted on EventBus.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus
import app.gift.mount.TaskManager
import ext.ViewUtils
import app.util.ToastUtils
import app.util2.StringUtils2
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.decoration.GridSpacingItemDecoration
import com.sky.marslive.component.adapter.SignDayAdapter
import com.sky.marslive.databinding.DialogTaskSignDayBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.mytask.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class TaskSignDayDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogTaskSignDayBinding
    /**
     * Seven day cells built from the loaded task. The adapter is given this same list, so setting
     * isComplete and then calling notifyItemChanged updates one cell in place.
     */
    private val days: MutableList<Task> = ArrayList()
    private var adapter: SignDayAdapter? = null
    /**
     * The 1-based day reached by the sign task, saved by bindTask so the click handler knows which
     * cell to mark. It stays 0 until the load arrives.
     */
    private var currentStep:Int =0

    private fun setSignButtonState(canSign: Boolean) {
        binding.tvSign.setEnabled(canSign)
        binding.tvSign.text = if (canSign) getString(R.string.sign_in) else getString(R.string.signed)
    }

    private fun bindTask(task:Task) {
        currentStep = task.step
        if(StringUtils2.isNotEmpty(task.content)){
            binding.tvSignMsg.text = task.content
        }
        // Only status 1 enables signing. Every other status shows the signed text with the button
        // disabled.
        setSignButtonState(task.status==1)
    }

    override fun onClick(v: View) {
        if(v.id == R.id.tv_sign){
            val  doSignTasks = TaskManager.getInstance().tasks
            // Nothing happens unless TaskManager holds tasks, and the reward is requested for the
            // first task's id only.
            if(doSignTasks!=null && StringUtils2.isNotEmpty(doSignTasks)){
                ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
                    ReHttpHelper.setTaskReceive(doSignTasks[0].id)
                    //切换到IO线程
                        .flowOn(Dispatchers.IO)
                        .collect { completeState ->
                            val taskResult =completeState.taskResult
                            ToastUtils.showTextToast(BaseApp.getInstance2().getString(R.string.task_complete_reward,taskResult.coin))
                            // step is 1-based, so day n sits at index n-1. days is filled only
                            // once the sign data has loaded; before that no day is marked.
                            if (currentStep in 1..days.size) {
                                days[currentStep-1].isComplete=true
                                adapter?.notifyItemChanged(currentStep-1)
                            }
                            // The button is disabled even when currentStep was out of range and no
                            // cell was marked, because the claim itself succeeded.
                            setSignButtonState(false)
                            AppSocketHelper.getInstance().updateCash4Charge()
                            EventBus.getDefault().post(taskResult)
                        }
                }, { e -> ViewUtils.handleError(e)})
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_task_sign_day, container, false)
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(
            Gravity.CENTER,
            ViewUtils.dp2px(297),
            ViewUtils.dp2px(350)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(
            activity, 4
        )
        // With 4 columns and 7 cells, positions 0 to 3 fill the first row. Positions 4, 5 and 6
        // take 1 + 1 + 2 spans, so the seventh day fills the last two columns of row two.
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 第 7 天(索引为 6)占用两份,其他块占用一份
                    return if (position ==6) {
                        2
                    } else {
                        1
                    }
                }
            }
        binding.recyclerDay.layoutManager = layoutManager

        // 添加间距装饰
        binding.recyclerDay.addItemDecoration(
            GridSpacingItemDecoration(4, ViewUtils.dp2px(7f))
        )
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.setTaskSign()
                //切换到IO线程
                .flowOn(Dispatchers.IO)
                .collect { tasks ->
                    if (StringUtils2.isNotEmpty(tasks)) {
                         val info = tasks[0]
                        bindTask(info)
                        for (i in 1..7) {
                            // A day counts as done if it comes before the current step, or if it
                            // is the current step and already signed (status 2). For example, step
                            // 3 with status 1 marks days 1 and 2 done, leaving day 3 to sign.
                            days.add(Task(i < info.step || (i == info.step && info.status == 2)))
                        }
                        adapter = SignDayAdapter(days)
                        binding.recyclerDay.adapter = adapter
                    }
                }
        }, { e -> ViewUtils.handleError(e)})
    }
}
