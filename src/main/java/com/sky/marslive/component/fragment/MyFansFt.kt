/*
 * Shows the current user's fans in a paged pull-to-refresh list. onViewCreated builds one mutable
 * list and its MeFansAdapter, then requests page 1. Each response from ReHttpHelper.getFans clears
 * and refills that list or appends to it, and the adapter is told to redraw. Row clicks either
 * edit a remark in a dialog, toggle follow through ReHttpHelper.updateFollow, or open the user
 * detail screen. For the detail screen the row is remembered, so onFollowChanged can update that
 * row's eachFans flag later.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.MeFansAdapter
import com.sky.marslive.databinding.MeFansFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.Fans
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import listener.DialogListener
import listener.ItemClickListener
import app.util.ToastUtils
import action.UserActionListener
import ext.ViewUtils

class MyFansFt : AppBaseFragment(), ItemClickListener, DialogListener<Fans>, UserActionListener {

    private lateinit var mBinding: MeFansFragmentBinding
    private var adapter: MeFansAdapter? = null
    /**
     * Passed to MeFansAdapter when the adapter is created. After that it is only changed in place
     * (clear, addAll, field writes), and each change is followed by notifyDataSetChanged.
     */
    private var fansList: MutableList<Fans>? = null
    /**
     * Stays null until a row opens the detail screen, and while it is null onFollowChanged does
     * nothing.
     */
    private var selectFans: Fans? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fans_fragment, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment starts empty and refreshing, and the first load's onCompletion sets
        // haveData and stops the refresh indicator.
        mBinding.setHaveData(false)
        mBinding.swipeLayout.setRefreshing(true)
        fansList = mutableListOf()
        adapter = MeFansAdapter(fansList!!).apply {
            setItemClickListener(this@MyFansFt)
        }
        adapter?.setEventListener(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.swipeLayout.setColorSchemeResources(R.color.color_accent)
        mBinding.swipeLayout.setRecycleView(mBinding.recyclerView)
        // The swipe layout supplies the page number, and the lambda returns loadFans's result,
        // which is always true.
        mBinding.swipeLayout.setOnFetchData {
            loadFans(it)
        }
        loadFans(1)
    }

    override fun onFollowChanged(userIdx: Long, checked: Boolean) {
        selectFans?.run {
            // Fans.userIdx is an Int, so the Long from the callback is narrowed before the
            // comparison.
            if (this.userIdx == userIdx.toInt()) {
                eachFans = if (checked) 1 else 0
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A page-1 response replaces the list and any later page is appended. The layout's page
     * counter goes up by one for each collected response. onCompletion runs on both success and
     * failure, so the loading indicators are always cleared, and errors are otherwise ignored by
     * the empty onError.
     */
    private fun loadFans(page: Int): Boolean {
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.getFans(page).flowOn(Dispatchers.IO).onCompletion {
                // runs after both a successful and a failed load
                mBinding.setHaveData(fansList!!.size > 0)
                mBinding.recyclerView.setLoading(false)
                mBinding.swipeLayout.setRefreshing(false)
            }.collect {
                // Every response resets the total count that the swipe layout uses for paging.
                mBinding.swipeLayout.setTotal(it.counts)
                // The list is cleared only once page 1 arrives, so the old rows stay on screen
                // during a refresh and remain if the refresh fails.
                if (page == 1) {
                    fansList?.clear()
                }
                fansList?.addAll(it.list)
                adapter?.notifyDataSetChanged()
                mBinding.swipeLayout.setPage(mBinding.swipeLayout.getPage() + 1)
            }
        }, onError = {})
        return true
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.remark_action -> {
                fansList?.let { source ->
                    val userIdx = source[position].userIdx.toLong()
                    // Null remark fields are passed to the dialog as empty strings.
                    val remarkName = source[position].remarkName ?: ""
                    val remark = source[position].remark ?: ""
                    val dialog = UserNameRemarkDF.newInstance(userIdx, remarkName, remark)
                    dialog.showSafely(childFragmentManager)
                    // The edited values are written back only if the dialog left a non-null
                    // remarkInfo, for example when it was closed without saving nothing changes.
                    dialog.addDismissListener {
                        val remarkInfo = dialog.remarkInfo
                        if (remarkInfo != null) {
                            source[position].remarkName = remarkInfo.remarkName
                            source[position].remark = remarkInfo.remark
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            R.id.follow_action -> {
                // Any eachFans above zero counts as already followed, so eachFans = 1 sends type 2
                // and eachFans = 0 sends type 1.
                fansList?.let {
                    // 1 follows, 2 unfollows
                    updateFollow(it[position], if (it[position].eachFans > 0) 2 else 1)
                }
            }
        }
    }

    /**
     * The local flag changes only after the request emits a result. Toasts appear only for
     * following, on success or failure, and unfollowing gives no message either way.
     */
    private fun updateFollow(fans: Fans, followType: Int) {
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.updateFollow(fans.userIdx.toLong(), followType)
                .flowOn(Dispatchers.IO).collect {
                    if (followType == 1) {
                        ToastUtils.showResToast(R.string.followed)
                    }
                    // Set to 1 after a follow and 0 after an unfollow, the same values
                    // onFollowChanged uses.
                    fans.eachFans = if (followType == 1) 1 else 0
                    adapter!!.notifyDataSetChanged()
                }
        }, onError = {
            if (followType == 1) {
                ToastUtils.showResToast(R.string.followedError)
            }
        })
    }

    override fun onItemClick(parent: ViewGroup?, view: View, fans: Fans, position: Int) {
        // Remembered so onFollowChanged can update this row when the detail screen reports a
        // change.
        selectFans = fans
        startActivity(UserDetailActivity.buildIntent(activity, fans.userIdx))
    }
}
