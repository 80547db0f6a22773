/*
 * Lists props and lets the user pick one, downloading it first if needed, with progress arriving
 * as EventBus events. A tap on a prop that is not yet downloaded records it as pending, sets
 * downloading and starts the download; onEvent writes progress into that prop and refreshes its
 * row, and at 100 marks it downloaded and selects it. While downloading is true, further taps only
 * show a toast. The view registers in init and again on reattach when not already registered, and
 * detaching unregisters and clears downloading. The list starts empty until loadProps fills it.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gift.mount.PropManager
import app.util.ToastUtils
import app.util2.ClickThrottle
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.PropStickerAdapter
import com.sky.marslive.model.PropBean
import com.sky.marslive.model.busevent.EventDownloadProgress
import listener.PropSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers with EventBus in init and again when reattached, and unregisters when detached from the window.
 */
class PropControlView(
        mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseControlView(mContext, attrs, defStyleAttr) {

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    private lateinit var mPropAdapter: PropStickerAdapter
    private lateinit var recyclerView: RecyclerView
    private var selectListener: PropSelectListener? = null
    /**
     * True from the start of a download until a progress event of 100 or detachment.
     */
    var downloading = false

    /**
     * Not cleared when a download finishes, so later progress events still apply to this prop and
     * row.
     */
    private var pendingProp: PropBean? = null // 当前下载的道具
    private var pendingPosition: Int = 0 // 对应的位置

    private lateinit var rootView: View

    init {
        // Passing this as the root attaches the layout to this view, and inflate then returns this
        // view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_effect_control, this)
        // Must run before setupAdapter, which assigns the adapter to the recyclerView found here.
        initViews()
        setupAdapter()
        EventBus.getDefault().register(this)
    }

    private fun setupAdapter() {
        // 初始化 Adapter，列表初始为空
        val props = mutableListOf<PropBean>()
        mPropAdapter = PropStickerAdapter(props)

        // 设置点击事件
        mPropAdapter.setItemClickListener { _, _, data, position ->
            if (ClickThrottle.isRapidClick()) return@setItemClickListener

            // A prop with limit false is never downloaded or selected; only its extraInfo is
            // shown.
            if (!data.limit) {
                ToastUtils.showTextToast(data.extraInfo)
                return@setItemClickListener
            }

            if (downloading) {
                ToastUtils.showResToast(R.string.downloading)
                return@setItemClickListener
            }

            // 处理下载逻辑
            if (!data.downloaded) {
                // 记录当前点击的数据和位置
                pendingProp = data
                pendingPosition = position
                
                downloading = true
                // 开启下载
                PropManager.getInstance().downloadProp(data)
            } else {
                selectListener?.onPropSelected(data)
            }
            // The highlight moves to the tapped row both when a download starts and when the prop
            // is selected directly.
            mPropAdapter.setSelectedPosition(position)
        }

        // 绑定 RecyclerView
        recyclerView.adapter = mPropAdapter
    }

    private fun initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view)
        setupRecyclerView(recyclerView)
        // Tapping the background hides the whole control.
        rootView.findViewById<View>(R.id.view_bg).setOnClickListener {
            visibility = GONE
        }
    }

    /**
     * 加载道具数据
     */
    fun loadProps(propTypeIndex: Int = 0) {
        // 获取全量数据
        val sourceData = PropManager.getInstance().getSortedProps()

        // 刷新
        mPropAdapter.replaceItems(sourceData as ArrayList<PropBean>, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has already registered, and registering twice makes EventBus throw, so this only
        // re-registers after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag lets taps work again after reattachment, while pendingProp keeps its
        // last value.
        downloading = false
        EventBus.getDefault().unregister(this)
    }
    /**
     * MAIN mode delivers events on the main thread, where the adapter update must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: EventDownloadProgress) {
        // Events are not matched to a prop here, so each one is applied to pendingProp; events of
        // 40 then 100 set its downloading to 40, then 100, and only the second one selects it.
        val progress = info.progress.progress
        
        // 检查当前任务
        val currentProp = pendingProp
        if (currentProp != null) {
            // 更新进度
            currentProp.downloading = progress
            
            // Only a progress of exactly 100 finishes the download.
            if (progress == 100) {
                // 下载完成
                downloading = false
                currentProp.downloaded = true // 标记下载
                // Selection happens automatically, without a second tap.
                selectListener?.onPropSelected(currentProp) // 自动选中
                ToastUtils.showResToast(R.string.download_succcess)
            }
            // 刷新 UI
            mPropAdapter.notifyItemChanged(pendingPosition)
        }
    }

    /**
     * Receives selections from direct taps and from completed downloads.
     */
    fun setOnSelectedListener(callBack: PropSelectListener) {
        selectListener = callBack
    }
}
