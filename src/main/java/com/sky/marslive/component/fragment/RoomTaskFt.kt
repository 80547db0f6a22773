/*
 * Shows one category of tasks in a list, chosen by the "task_type" argument (1 daily, 2 new-user,
 * 3 weekly), alongside a VIP daily-coin block and rows offering coin rewards for binding a phone
 * or setting a password. newInstance stores the type, and onCreate reads it back. onViewCreated
 * registers for EventBus, loads and sorts the tasks, starts the new-user countdown, and observes
 * the VIP LiveData. onResume refreshes the account rows each time. The tasks list object is shared
 * with the adapter and TaskManager's cache, so edits made through it in onEvent show up in the
 * list.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.gift.mount.MusicManager
import app.gift.mount.TaskManager
import app.util2.AppUtils
import app.util2.DateFormatUtils
import app.util2.GsonUtils
import app.util2.VipLevelResources
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.life
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AccountPwdActivity
import com.sky.marslive.component.activity.MobileLoginActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.RoomTaskAdapter
import com.sky.marslive.databinding.RoomTaskLayoutBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.ConfigAccountPrice
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.mytask.Task
import com.sky.marslive.model.mytask.UpdateTask
import ext.launchSafely
import ext.logError
import ext.setVisible
import listener.TaskListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.TimeUnit

/**
 * 描述：任务
 */
class RoomTaskFt : AppBaseFragment() {

    private lateinit var mBinding: RoomTaskLayoutBinding

    /**
     * The list object is never replaced. loadTasks clears and refills it, and the same instance
     * goes to each new RoomTaskAdapter and to TaskManager.cacheTasks.
     */
    private val tasks: MutableList<Task> = ArrayList()
    private var adapter: RoomTaskAdapter? = null
    /**
     * This is read only when loadTasks builds an adapter, so a listener set after a load completes
     * reaches the adapter only on the next load.
     */
    private var listener: TaskListener? = null

    // 任务栏目 1=每日任务；2=新手任务；3：周任务
    private var taskType = 1
    /**
     * Disposed in onDestroyView, and also before a new countdown starts, so at most one timer
     * updates the label.
     */
    private var countdownDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.room_task_layout, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack the key, getInt returns 0, which matches none of the
            // three types. If arguments are null, the default of 1 stays.
            taskType = it.getInt("task_type")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated, so a view that is recreated after
        // returning from the back stack does not register twice.
        EventBus.getDefault().unregister(this)
        countdownDisposable?.dispose()
    }

    /**
     * 更新任务信息
     * @param updateTask UpdateTask
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateTask: UpdateTask) {
        // This marks whichever task is at index 0, which after sortTasks is the highest-weight
        // one, and redraws only that row.
        if (AppUtils.isListNotEmpty(tasks)) {
            tasks[0].status = 2
            adapter?.notifyItemChanged(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from MobileLoginActivity or
        // AccountPwdActivity, so the account rows reflect the current AppUser state.
        updateAccountBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        loadTasks()
        if (taskType != 1) { // 非每日任务，只显示任务
            setVisible(mBinding.tvVipLabel, false)
            setVisible(mBinding.layoutVip, false)
        }
        // A null countdown becomes 0, so no timer starts.
        val seconds = AppUser.get().newTaskCountdown?.toLong() ?: 0L
        if (taskType == 2 && seconds > 0) {
            mBinding.tvDayLabel.visibility = View.INVISIBLE
            mBinding.tvNewUserTime.visibility = View.VISIBLE
            countdownDisposable?.dispose()
            // intervalRange emits 0 to seconds-1, the first immediately and then once per second.
            // With seconds = 5, the label shows 4, 3, 2, 1, 0 and then stops. life(this) ties the
            // subscription to this fragment's lifecycle.
            countdownDisposable = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({
                    val time = DateFormatUtils.formatHourMinuteSecond(seconds - it - 1)
                    mBinding.tvNewUserTime.text = BaseApp.getInstance2().getString(R.string.task_new_user_time, time) },
                    {})
        }

        if (taskType == 3) {
            mBinding.tvDayLabel.setText(R.string.task_week)
        }

        // VIP开通，每天领取金币信息
        AppUser.get().vipInfLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            // At level 0 the button keeps its layout text and opens the VIP page in onOpenClick.
            // At any higher level it becomes a claim button.
            if (it.level > 0) {
                val vipName = VipLevelResources.getVipLevelName(it.level)
                mBinding.tvCoinContent.text = BaseApp.getInstance2().getString(R.string.vip_day_receive, vipName, it.dayFreeCoin)
                mBinding.tvOpenBtn.text = BaseApp.getInstance2().getString(R.string.get)
            }
            // This is checked after the level block, so status 2 overrides the "get" text with
            // "already got" and disables the button.
            if (it.status == 2) {
                mBinding.tvOpenBtn.isEnabled = false
                mBinding.tvOpenBtn.text = BaseApp.getInstance2().getString(R.string.already_get)
            }
        }
        mBinding.tvOpenBtn.setOnClickListener {
            onOpenClick(it)
        }

        // 绑定手机号/设置密码奖励金币信息
        val listAccountConfig: ArrayList<ConfigAccountPrice>? = GsonUtils.fromJsonToList(MusicManager.instance.getSwitchValue(SwitchId.ACCOUNT_PRICE), Array<ConfigAccountPrice>::class.java)
        if (listAccountConfig != null && listAccountConfig.isNotEmpty()) {
            mBinding.tvRewardPhone.visibility = View.VISIBLE
            mBinding.tvRewardPhone.text = getString(R.string.account_reward_num, listAccountConfig[0].coin)
            listAccountConfig.getOrNull(1)?.let { pwdConfig ->
                mBinding.tvRewardPwd.visibility = View.VISIBLE
                mBinding.tvRewardPwd.text = getString(R.string.account_reward_num, pwdConfig.coin)
            }
        }
    }

    /**
     * 开通VIP，领取金币
     */
    private fun onOpenClick (view: View) {
        val vipInfo = AppUser.get().vipInfLiveData.value
        // Until the VIP LiveData has a value, clicks do nothing.
        if (vipInfo == null) {
            return
        }
        if (vipInfo.level == 0) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("web_type", "web_user_vip_open")
            startActivity(intent)
        } else {
            // Each emission stores the new VIP info in AppUser, which also drives the observer in
            // onViewCreated. It then asks the socket helper to update and disables the button so
            // the coins cannot be claimed twice from this view.
            launchSafely(viewLifecycleOwner.lifecycleScope, {
                ReHttpHelper.vipReceiveCoin().flowOn(Dispatchers.IO).collect {
                    AppUser.get().setVipInfo(it)
                    AppSocketHelper.getInstance().updateCash4Charge()
                    mBinding.tvOpenBtn.isEnabled = false
                    mBinding.tvOpenBtn.text = BaseApp.getInstance2().getString(R.string.already_get)
                }
            }, { logError(it) })
        }
    }

    /**
     * 载入各类任务
     */
    private fun loadTasks() {
        launchSafely(viewLifecycleOwner.lifecycleScope, {
            // Every emission rebuilds the layout manager and the adapter over the refilled list,
            // and re-caches it in TaskManager.
            ReHttpHelper.getTaskList(taskType).flowOn(Dispatchers.IO).collect {
                tasks.clear()
                tasks.addAll(it.tasks)
                sortTasks() // 排序
                mBinding.recycleView.layoutManager = LinearLayoutManager(requireActivity())
                adapter = RoomTaskAdapter(tasks)
                adapter?.setListener(listener, taskType)
                TaskManager.getInstance().cacheTasks(tasks)
                mBinding.recycleView.adapter = adapter

                // An empty response shows the no-task layout. A failed request, handled in the
                // error branch below, shows the same layout.
                val isEmpty = it.tasks.isEmpty()
                mBinding.roomNoTaskLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                mBinding.recycleView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
        }, {
            logError(it)
            mBinding.roomNoTaskLayout.visibility = View.VISIBLE
            mBinding.recycleView.visibility = View.GONE
        })
    }

    /**
     * 排序任务列表
     */
    private fun sortTasks() {
        if (tasks.size > 0) {
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true")
            // sortWith on a MutableList is a stable sort, so tasks with equal weight keep the
            // order the server sent.
            tasks.sortWith(Comparator { task1, task2 -> compareByWeight(task1, task2) })
        }
    }

    /**
     * 比较任务权重
     * @param task1 Task
     * @param task2 Task
     * @return Int 降序
     */
    private fun compareByWeight(task1: Task, task2: Task): Int {
        // The arguments are swapped to sort in descending order. For weights 10 and 3, this
        // compares 3 with 10, giving -1, so the weight-10 task comes first.
        return task2.weight.compareTo(task1.weight)
    }

    /**
     * 设置任务监听
     * @param listener TaskListener
     */
    fun setListener(listener: TaskListener) {
        this.listener = listener
    }

    /**
     * 手机号绑定
     * @param view View
     */
    private fun onPhoneLoginClick(view: View) {
        // Starts the phone-binding screen with login_type 4.
        val intent = Intent(activity, MobileLoginActivity::class.java)
        intent.putExtra("login_type", 4)
        startActivity(intent)
    }

    /**
     * 密码设置
     * @param view View
     */
    private fun onPasswordClick(view: View) {
        val intent = Intent(activity, AccountPwdActivity::class.java)
        startActivity(intent)
    }

    /**
     * 根据当前用户登录信息，控制显示
     */
    fun updateAccountBindings() {
        // 手机号绑定
        val isBindPhone = AppUser.get().isBindPhone
        // Rows are only ever made visible here. Nothing in this method hides them again.
        if (!isBindPhone) {
            mBinding.tvAccountLabel.visibility = View.VISIBLE
            mBinding.layoutAccountPhone.visibility = View.VISIBLE
            mBinding.tvStatePhone.setOnClickListener{onPhoneLoginClick(it)}
        }
        // 设置密码
        val isSetPwd = AppUser.get().isSetPwd
        // The password row appears only when no password is set and loginType is neither 0 nor 4.
        if (isSetPwd == 0 && AppUser.get().loginType != 0
            && AppUser.get().loginType != 4) {
            mBinding.tvAccountLabel.visibility = View.VISIBLE
            mBinding.layoutAccountPwd.visibility = View.VISIBLE
            mBinding.tvStatePwd.setOnClickListener{onPasswordClick(it)}
        }
    }

    companion object {

        /**
         * 获取任务弹窗
         * @param type Int 1=每日任务；2=新手任务；3：周任务
         * @return RoomTaskFt
         */
        fun newInstance(type: Int): RoomTaskFt {
            // The type goes into the arguments Bundle rather than a field, so onCreate reads it
            // back from "task_type".
            val fragment = RoomTaskFt()
            val args = Bundle()
            args.putInt("task_type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
