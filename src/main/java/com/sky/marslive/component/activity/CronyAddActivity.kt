/*
 * Shows stored friend requests from ChatDatabase and lets the user agree, refuse, open the other
 * user's profile or delete an entry. Agree and refuse send a socket message and remember the
 * tapped entry in selectedInfo. The outcome later arrives as a CronyAddInfo event on EventBus, and
 * its status is copied onto that entry and written back to the database. The activity and the
 * adapter share requestList, so every change is made to that list and then reported to the
 * adapter.
 */
package com.sky.marslive.component.activity

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import listener.LongClickListener as OnItemLongClickListener
import socket.CmdTurnMessage
import chat.store.ChatDatabase
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.CronyAddAdapter
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.databinding.ActivityCronyAddBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.prop.CronyAddInfo
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CronyAddActivity : AppRootActivity(), OnItemLongClickListener<CronyAddInfo> {

    private lateinit var mBinding: ActivityCronyAddBinding
    /**
     * Handed to the adapter once, then cleared and refilled in place so the adapter keeps the same
     * reference.
     */
    private val requestList = ArrayList<CronyAddInfo>()
    private var adapter: CronyAddAdapter? = null
    /**
     * Entry last agreed or refused; onEvent writes the next incoming status onto it.
     */
    private var selectedInfo: CronyAddInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = bindingInflate(R.layout.activity_crony_add)
        // Registered here and unregistered in onDestroy, so status events are only received while
        // the activity is alive.
        EventBus.getDefault().register(this)
        setTitle(R.string.good_friend_request)

        // The load is bound to the activity's lifecycle and delivers on the main thread. If it
        // delivers before the adapter exists, the notify is skipped and the adapter then reads the
        // already filled list.
        ChatDatabase.getInstance(this).loadCronyAddInfos()
            .to(RxLife.asOnMain(this))
            .subscribe(Consumer<MutableList<CronyAddInfo>> { cronyAddInfos: MutableList<CronyAddInfo>? ->
                requestList.clear()
                requestList.addAll(cronyAddInfos!!)
                adapter?.notifyDataSetChanged()
            })
        adapter = CronyAddAdapter(requestList)
        mBinding.recyclerView.setAdapter(adapter)
        // Agree and refuse send the same message and differ only in the final argument, 1 for
        // agree and 0 for refuse.
        adapter?.setEventListener { view: View, position: Int ->
            val id = view.getId()
            if (id == R.id.tv_btn_agree) {
                selectedInfo = requestList.get(position)
                AppSocketHelper.getInstance().sendMsg(
                    311008, 6, selectedInfo?.fromUserIdx,
                    AppUser.get().idx, CmdTurnMessage(AppUser.get().nickname, 64),
                    CmdTurnMessage(AppUser.get().photo, 128), 1
                )
            } else if (id == R.id.tv_btn_refuse) {
                selectedInfo = requestList.get(position)
                AppSocketHelper.getInstance().sendMsg(
                    311008, 6, selectedInfo?.fromUserIdx,
                    AppUser.get().idx, CmdTurnMessage(AppUser.get().nickname, 64),
                    CmdTurnMessage(AppUser.get().photo, 128), 0
                )
            }
        }
        adapter?.setItemLongClickListener(this)
        adapter?.setItemClickListener { parent: ViewGroup?, view: View, cronyAddInfo: CronyAddInfo, position: Int ->
            val selfId = AppUser.get().idx
            val fromUserIdx = requestList[position].fromUserIdx
            // Opens the other party: if the request came from the current user the target is
            // toUserIdx, otherwise fromUserIdx; e.g. self 10, from 10, to 42 opens 42.
            val idx = (if (fromUserIdx != null && selfId == fromUserIdx) requestList[position].toUserIdx else requestList[position].fromUserIdx).toInt()
            startActivity(UserDetailActivity.buildIntent(this@CronyAddActivity, idx))
        }

        // Pads the list on all four sides by the navigation bar insets so items are not hidden
        // behind the system bars, and returns the insets unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {//android 15以上穿透
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.recyclerView) { v: View, insets: WindowInsetsCompat ->
                val navigationBars =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(
                    navigationBars.left,
                    navigationBars.top,
                    navigationBars.right,
                    navigationBars.bottom
                )
                insets
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onItemLongClick(parent: ViewGroup?, view: View?, info: CronyAddInfo, position: Int): Boolean {
        // The entry is only removed when the positive button is pressed, using the position
        // captured when the dialog opened.
        val df = AppCommonDF.newInstanceWithButtons(
            getString(R.string.delete_info),
            R.string.cancel,
            R.string.ok
        )
        df.setOnClickCallback { which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ChatDatabase.getInstance(this@CronyAddActivity).saveCronyAdd(info)
                requestList.removeAt(position)
                adapter?.notifyItemRemoved(position)
                // Rebinds the items from the removed index onward so their positions match the
                // shortened list.
                adapter?.notifyItemRangeChanged(position, requestList.size)
            }
        }
        df.showSafely(supportFragmentManager)
        return false
    }

    /**
     * Runs on the main thread. An event arriving before any agree or refuse is ignored, and
     * because selectedInfo is not cleared, later events update the same entry again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(cronyAddInfo: CronyAddInfo) {
        val info = selectedInfo
        if (info != null) {
            info.status = cronyAddInfo.status
            ChatDatabase.getInstance(this).updateCronyAdd(info)
            adapter?.notifyDataSetChanged()
        }
    }
}
