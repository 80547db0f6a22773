/*
 * Shows a paged two-column grid of room anchors for one home tab, fed by AnchorListVM and redrawn
 * whenever its listData emits. Taps open a drama player, a web page or a live room, depending on
 * whether the item carries ad data. Whenever a render finds the list empty, a recommendation list
 * from the activity-scoped RecommendVM is shown instead, and its follow toggles are sent to the
 * server. EventBus events, pull-to-refresh and resuming after more than two minutes paused all
 * trigger a reload. onCreate must run first, because it creates the view model and the main-thread
 * handler that the later callbacks use.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.decoration.GridSpacingItemDecoration
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.DramaPlayActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.HotAnchorAdapter
import com.sky.marslive.component.adapter.HotRoomFollowAdapter
import com.sky.marslive.component.view.StickyWrapLinearLayoutManager
import com.sky.marslive.component.vm.AnchorListVM
import com.sky.marslive.component.vm.RecommendVM
import com.sky.marslive.databinding.AnchorListFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AdInfo
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.DramaBean
import com.sky.marslive.model.DramaInfo
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.busevent.EventBlackAdd
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import com.zhpan.bannerview.BannerViewPager
import listener.DialogListener as OnItemClickListener
import app.room.HomeBannerManager
import ext.launchSafely
import app.util2.AppUtils
import app.util2.ClickThrottle
import app.util2.DensityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class AnchorListFragment : LazyFragment(), OnItemClickListener<RoomAnchor> {
    protected lateinit var mBinding: AnchorListFragmentBinding
    protected lateinit var anchorListVM: AnchorListVM

    private var recommendVM: RecommendVM? = null

    /**
     * Each call refreshes the shared RecommendVM and adds an observer tied to the view lifecycle,
     * so the observer is dropped when the view is destroyed.
     */
    private fun observeRecommend() {
        recommendVM = getActivityVM(RecommendVM::class.java)
        recommendVM?.refresh()
        recommendVM?.listData?.observe(viewLifecycleOwner, Observer(RecommendObserver()))
    }

    /**
     * Implements a plain function type so it can be wrapped in an Observer; each non-empty
     * emission builds a new adapter for the recommend list.
     */
    private inner class RecommendObserver : (List<RoomAnchor>?) -> Unit {
        override fun invoke(roomAnchors: List<RoomAnchor>?) {
            this.bindRecommend(roomAnchors)
        }

        fun bindRecommend(roomAnchors: List<RoomAnchor>?) {
            if (AppUtils.isListNotEmpty(roomAnchors)) {
                // Clears selection on every item before binding, so all follow buttons start
                // unselected for each emission.
                roomAnchors!!.forEach { roomAnchor ->
                    roomAnchor.isSelected = false
                }
                // The adapter gets the same list instance, so the selection flips in onFollowClick
                // change the very items it draws.
                val adapter = HotRoomFollowAdapter(roomAnchors as MutableList)
                mBinding.recommendRecyclerView.adapter = adapter
                adapter.setItemClickListener { parent, view, roomAnchor, position ->
                    onItemClick(this@AnchorListFragment, parent, view, roomAnchor, position)
                }
                adapter.setEventListener { v, position ->
                    onFollowClick(roomAnchors, this@AnchorListFragment, adapter, v, position)
                }
            }
        }

        private fun onItemClick(
            fragment: AnchorListFragment,
            parent: ViewGroup?,
            view: View,
            roomAnchor: RoomAnchor,
            position: Int
        ) {
            val intent: Intent = UserDetailActivity.buildIntent(
                fragment.getActivity(), roomAnchor.userIdx.toInt()
            )
            startActivity(intent)
        }

        private fun onFollowClick(
            roomAnchors: List<RoomAnchor>,
            fragment: AnchorListFragment,
            adapter: HotRoomFollowAdapter,
            view: View,
            position: Int
        ) {
            // The toggle is optimistic: the item flips before the request, and the new state picks
            // the code sent. For example, an unselected item becomes selected and sends 1, while a
            // selected one sends 2.
            val roomAnchor = roomAnchors[position]
            roomAnchor.isSelected = !roomAnchors[position].isSelected
            // On success, the row redraw is posted to the main-thread handler because the flow's
            // upstream runs on IO.
            launchSafely(viewLifecycleOwner.lifecycleScope, {
                ReHttpHelper.updateFollow(roomAnchors[position].userIdx, if (roomAnchor.isSelected) 1 else 2)
                    .flowOn(Dispatchers.IO)
                    .collect { code ->
                        handler?.post { adapter.notifyItemChanged(position) }
                    }
            }, {
                // The failure lambda undoes the optimistic flip, for example true back to false,
                // and redraws the row.
                roomAnchor.isSelected = !roomAnchor.isSelected
                adapter.notifyItemChanged(position)
            })
        }
    }

    /**
     * Read from the "HomeTabItem" argument in onCreate; tabId 5 turns on the banners and the
     * injected hot ads.
     */
    protected var tabItem: HomeTabItem? = null
        private set
    /**
     * Created in onCreate on the main looper and used to post adapter updates.
     */
    private var handler: Handler? = null

    override fun onItemClick(
        parent: ViewGroup,
        view: View,
        roomAnchor: RoomAnchor,
        position: Int
    ) {
        // Drops taps that come too quickly after the previous one.
        if (ClickThrottle.isRapidClick()) return
        if (roomAnchor.adInfo != null) {
            // adType 8 ignores the ad link and fetches a drama ad from the server instead; the
            // empty failure lambda means errors are swallowed.
            if (roomAnchor.adInfo.adType == 8) {
                launchSafely(viewLifecycleOwner.lifecycleScope, {
                    ReHttpHelper.getDramaHotAd().flowOn(Dispatchers.IO)
                        .collect { bean ->
                            // 装载剧集
                            val episodes = ArrayList<DramaBean>()
                            // The player receives a single-episode list built from the fetched
                            // bean.
                            episodes.add(bean)
                            val info = DramaInfo(
                                bean.userId,
                                bean.dramaId,
                                bean.seriesTitle,
                                bean.introduce,
                                null,
                                bean.coverUrl,
                                bean.totalEpisodeNum,
                                episodes
                            )
                            val intent = Intent(activity, DramaPlayActivity::class.java)
                            intent.putExtra("drama", info)
                            // episodeNumber is 1-based while the index extra is 0-based, so
                            // episode 3 gives index 2.
                            intent.putExtra("index", bean.episodeNumber - 1)
                            startActivity(intent)
                        }
                }, { })
            } else {
                // Other ad types open the ad link with useridx and token appended as query
                // parameters; an ad without a link does nothing.
                roomAnchor.adInfo?.link?.let { link ->
                    val url = Uri.parse(link)
                        .buildUpon()
                        .appendQueryParameter("useridx", AppUser.get().idx.toString())
                        .appendQueryParameter("token", AppUser.get().getWebToken())
                        .build().toString()
                    WebViewActivity.startPageWithTitle(
                        activity, url,
                        roomAnchor.adInfo.title
                    )
                }
            }
        } else {
            // Copies the view model's items so that removing ad entries leaves the source list
            // untouched. The live room then gets only real anchors to page through.
            val list: ArrayList<RoomAnchor> = ArrayList(anchorListVM.currentItems)
            val i = list.iterator()
            while (i.hasNext()) {
                if (i.next().adInfo != null) {
                    i.remove()
                }
            }
            val intent = AppRoomLiveActivity.createRoomIntent(
                this.activity!!, roomAnchor
            )
            intent.putParcelableArrayListExtra("follow_list", list)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the list and paging state survive configuration changes.
        anchorListVM = ViewModelProvider(this).get(AnchorListVM::class.java)
        if (arguments != null) {
            tabItem = requireArguments().getParcelable("HomeTabItem")
        }
        anchorListVM.tabItem = tabItem
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.anchor_list_fragment, container, false
        )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events arrive only while a view
        // exists.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBlackAdd) {
        // Reloads the list after a blacklist addition.
        anchorListVM.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val binding = mBinding
        // The three banner views are bound only on tab 5.
        if (tabItem?.tabId == 5) {
            val banner1 = mBinding.banner1 as BannerViewPager<AdInfo>
            val banner2 = mBinding.banner2 as BannerViewPager<AdInfo>
            val banner3 = mBinding.banner3 as BannerViewPager<AdInfo>
            val helper = HomeBannerManager.create2(requireActivity())
            helper.bind(mBinding.layoutBanner, banner1, banner2, banner3)
        }
        // Assumes no data until the first render sets the real value.
        binding.haveData = false
        binding.swipeLayout.setOnRefreshListener {
            this.anchorListVM.reload()
        }
        binding.recyclerView.setOnLoadMoreListener {
            this.anchorListVM.loadMore()
        }
        // Starts loading before observing; the render runs once listData emits.
        anchorListVM.refresh()
        anchorListVM.listData.observe(viewLifecycleOwner, Observer { roomAnchors ->
            this.renderRoomAnchors(roomAnchors!!)
        })
    }

    /**
     * Scrolls back to the top when the list already holds items.
     */
    override fun onReady() {
        if (!anchorListVM.listData.value.isNullOrEmpty()) {
            mBinding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onLazyLoad() {

    }

    open fun renderRoomAnchors(roomAnchors: MutableList<RoomAnchor>) {
        // Hot ads are injected only on the first page of tab 5, and only when the app-wide banner
        // has ads.
        if (tabItem?.tabId == 5 && this.anchorListVM.page == 1
            && BaseApp.getInstance().banner != null
            && AppUtils.isListNotEmpty(BaseApp.getInstance().banner.hotAdList)
        ) {
            BaseApp.getInstance().banner.hotAdList?.forEach { adInfo ->
                val anchor = RoomAnchor()
                anchor.adInfo = adInfo
                anchor.bigPic = adInfo.imageUrl
                // Ads with no positions are skipped; only the first position is used as the insert
                // index. With positionArr[0] = 4, a 10-item list gets the ad at index 4, while a
                // 3-item list gets it appended at the end.
                if (adInfo.positionArr.size > 0) {
                    if (roomAnchors.size > adInfo.positionArr[0]) {
                        roomAnchors.add(adInfo.positionArr[0], anchor)
                    } else {
                        roomAnchors.add(anchor)
                    }
                }
            }
        }

        val binding = mBinding
        // Drives the layout's empty state; an empty list also brings up the recommendations.
        binding.haveData = roomAnchors.isNotEmpty()
        if (roomAnchors.isEmpty()) {
            observeRecommend()
        }

        // Stops both the load-more and the pull-to-refresh indicators whatever the result.
        binding.recyclerView.setLoading(false)
        binding.swipeLayout.isRefreshing = false

        // The adapter is built once with the first list it sees. Later emissions only notify that
        // existing adapter and do not hand it the new list object.
        var adapter = binding.recyclerView.adapter
        if (adapter == null) {
            adapter = HotAnchorAdapter(roomAnchors)
            adapter.setHomeTab(tabItem)
            adapter.setItemClickListener(this)
            val manager = StickyWrapLinearLayoutManager(context, 2)
            binding.recyclerView.layoutManager = manager

            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(2, DensityUtil.dp2px(10f))
            )

            binding.recyclerView.adapter = adapter
        } else {
            val finalAdapter = adapter
            // The notify is posted and runs only if the list is idle and not mid-layout; otherwise
            // this update is skipped.
            handler?.post {
                if (binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                    && !binding.recyclerView.isComputingLayout
                ) {
                    finalAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUserLoginChangeInfo) {
        this.anchorListVM.reload()
    }

    /**
     * Starts at Long.MAX_VALUE so that, before any pause, the difference in onResume is negative
     * and no reload happens.
     */
    private var lastPauseTime = Long.MAX_VALUE
    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // 2 * 60 * 1000 is 120000 ms, so only a pause longer than two minutes reloads the list.
        if (System.currentTimeMillis() - lastPauseTime > 2 * 60 * 1000) {
            this.anchorListVM.reload()
        }
    }

    companion object
}
