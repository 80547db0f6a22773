package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.sky.fmstar.R
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.MeFollowAdapter
import com.sky.marslive.databinding.MeFollowFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.Fans
import com.sky.marslive.model.RoomAnchor
import app.util.ToastUtils
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import listener.SimpleTextWatcher
import action.UserActionListener
import app.gift.mount.FollowCache
import app.util2.StringUtils
import listener.DialogListener
import listener.ItemClickListener

/**
 * MyFollow page
 */
class MyFollowFt : AppBaseFragment(), DialogListener<Any>, ItemClickListener, UserActionListener {
    private lateinit var mBinding: MeFollowFragmentBinding
    private var fansList: MutableList<Fans>? = null
    private var allFansList: MutableList<Fans>? = null
    private var fansAdapter: MeFollowAdapter? = null

    private var selectedFans: Fans? = null

    private var filterDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.me_follow_fragment,
            container,
            false
        )
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded from the first page every time the fragment resumes, including on
        // return from the detail or live pages.
        loadFollowList(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setHaveData(false)
        // The spinner shows from first display until the first load finishes.
        mBinding.swipeLayout.isRefreshing = true
        fansList = ArrayList()
        allFansList = ArrayList()
        // The adapter keeps this same list instance. fansList and allFansList are only
        // cleared and refilled in place, never reassigned, so the adapter always sees the current
        // contents.
        fansAdapter = MeFollowAdapter(fansList)
        fansAdapter?.setItemClickListener(this)
        fansAdapter?.setEventListener(this)
        mBinding.recyclerView.setAdapter(fansAdapter)
        mBinding.swipeLayout.setColorSchemeResources(R.color.color_accent)
        mBinding.swipeLayout.setRecycleView(mBinding.recyclerView)
        mBinding.swipeLayout.setOnFetchData { pageNo ->
            loadFollowList(pageNo)
        }

        // 关键刷新点1：文本变化驱动的过滤判断与列表刷新入口。
        mBinding.username.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The clear button appears only while there is text to clear.
                mBinding.tvDelete.visibility = if (s.length > 0) View.VISIBLE else View.GONE
                filterFans(s.toString())
            }
        })
        mBinding.tvDelete.setOnClickListener { view -> clearSearchInput(view) }
    }

    private fun followUser(fans: Fans, followType: Int) {
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            val api = ReHttpHelper.updateFollow(fans.userIdx.toLong(),followType)
            api.flowOn(Dispatchers.IO)
                .collect {
                    // followType 1 follows and 2 unfollows. Toasts are shown only for follows, on
                    // both success and failure.
                    if (followType == 1) {
                        ToastUtils.showResToast(R.string.followed)
                    }
                    // eachFans becomes 1 after a follow and 0 after an unfollow. onItemClick
                    // reads any value above 0 as already followed.
                    fans.setEachFans(if (followType == 1) 1 else 0)
                    fansAdapter!!.notifyDataSetChanged()
                }
        }, {
            if (followType == 1) {
                ToastUtils.showResToast(R.string.followedError)
            }
        })
    }

    private fun loadFollowList(pageNo: Int) {
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            val api = ReHttpHelper.getFollowList()
            api.catch {

                // A failed load stops the refresh spinner, and the list keeps its previous
                // contents.
                mBinding.swipeLayout.setRefreshing(false)
            }.flowOn(Dispatchers.IO)
                .collect { pageList ->
                    mBinding.swipeLayout.setRefreshing(false)
                    mBinding.setHaveData(true)
                    val loadedFans = pageList.list
                    fansList?.clear()
                    allFansList?.clear()
                    fansList?.addAll(loadedFans)
                    allFansList?.addAll(loadedFans)
                    // Clearing the search box fires the text watcher, so filterFans("") runs and
                    // repopulates fansList from allFansList before notifying the adapter.
                    // This load never notifies the adapter itself, so removing this line leaves
                    // the list unrendered.
                    mBinding.username.setText(null)
                    // The shared follow cache is replaced with the full unfiltered result of this
                    // load.
                    FollowCache.instance.replaceAll(loadedFans)
                }
        }, {
        })
    }

    private fun filterFans(keyword: String) {
        val filteredResult: MutableList<Fans> = ArrayList()
        // allFansList holds every loaded entry, while fansList holds only what is shown.
        // Filtering always starts from allFansList, so narrowing and then widening the
        // keyword brings entries back.
        val baseList = allFansList
        if (baseList != null) {
            // 关键刷新点2：通过过滤后的源列表刷新 Fragment 内部集合与 adapter，实现 fans 列表渲染。
            filterDisposable?.dispose()
            val disposable = Observable.fromIterable<Fans>(ArrayList(baseList))
                .filter { item: Fans? ->
                    if (StringUtils.isAllDigits(keyword)) {
                        // An all-digit keyword matches against userIdx as a substring, so "12"
                        // matches 3125. Any other keyword matches against anchorName.
                        item!!.userIdx.toString().contains(keyword)
                    } else {
                        item!!.anchorName.contains(keyword)
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { refreshAdapterData(filteredResult) }
                .subscribe(
                    { element: Fans ->
                        filteredResult.add(
                            element
                        )
                    },
                    { throwable: Throwable? -> fansAdapter?.notifyDataSetChanged() })
            filterDisposable = disposable
            addDisposables(disposable)
        }
    }

    /**
     * This method updates the fansList and notifies the adapter about data changes.
     *
     * @param results The updated list of fans.
     */
    private fun refreshAdapterData(results: List<Fans>) {
        fansList?.clear()
        fansList?.addAll(results)
        fansAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets the search field
     *
     * @param v the clicked view.
     */
    private fun clearSearchInput(v: View) {
        mBinding.username.setText(null)
    }


    /**
     * This method handles the click on a followed user's list item.
     *
     * @param v     the clicked view.
     * @param pos   the position of the fans object in the adapter's dataset.
     */
    fun onFansItemClick(group: ViewGroup?, v: View, fans: Fans, pos: Int) {
        // state 6: the user is live, so open the live room
        if (fans.myState == 6) {
            openUserLiveRoom(fans.userIdx,fans)
        } else {
            // This is remembered so onFollowStateChanged can update this entry after the user
            // changes the follow state on the detail page.
            selectedFans = fans
            startActivity(UserDetailActivity.buildIntent(activity, fans.userIdx))
        }
    }

    private fun openUserLiveRoom(userIdx:Int,fans: Fans){
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            val api = ReHttpHelper.getOnline(userIdx.toLong())
            api.flowOn(Dispatchers.IO)
                .collect { online ->
                    val anchor = RoomAnchor()
                    anchor.flv = online.flv
                    anchor.roomId = online.roomId.toLong()
                    anchor.userIdx = online.userIdx.toLong()
                    anchor.serverId = online.serverId
                    val intent = AppRoomLiveActivity.createRoomIntent(requireActivity(), anchor)
                    startActivity(intent)
                }
        }, {
            // If the online lookup fails, the user detail page opens instead of the live room.
            val intent: Intent = UserDetailActivity.buildIntent(activity, fans.userIdx)
            startActivity(intent)
        })


    }

    override fun onFollowChanged(userIdx: Long, isAttentionUser: Boolean) {
        val fans: Fans = selectedFans ?: return
        // userIdx arrives as a Long and is narrowed to Int to compare with fans.userIdx. Only the
        // entry last opened in the detail page is updated.
        if (fans.userIdx == userIdx.toInt()) {
            fans.setEachFans(if (isAttentionUser) 1 else 0)
            fansAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Unfollows the user once the confirmation dialog is accepted.
     *
     * @param fans    the fans object.
     * @param dialog  the dialog interface.
     * @param which   the button that was clicked.
     */
    private fun confirmUnfollow(fans: Fans, dialog: DialogInterface, which: Int) {
        followUser(fans, 2)
    }

    override fun onItemClick(v: View, pos: Int) {
        // pos indexes fansList, which is the displayed and possibly filtered list, not the full
        // loaded list.
        val fans = fansList!![pos]
        if (fans.getEachFans() > 0) {
            if (context == null) {
                return
            }
            val dialog = AlertDialog.Builder(context!!)
                .setMessage(getString(R.string.cancel_follow_user))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
                    confirmUnfollow(
                        fans,
                        dialog,
                        which
                    )
                }
                .create()
            // Unfollowing needs an explicit OK, and tapping outside the dialog does not dismiss
            // it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else {
            followUser(fans, 1)
        }
    }

    override fun onItemClick(group: ViewGroup?, v: View, o: Any, pos: Int) {
        onFansItemClick(group, v, o as Fans, pos)
    }
}
