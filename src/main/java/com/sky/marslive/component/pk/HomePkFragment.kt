/*
 * Shows the PK list from HomePkListVM, with pull-to-refresh and load-more, and reloads it when
 * EventBus posts a login change. When a list emission is empty, a fragment-scoped AnchorListVM
 * loads recommended anchors into a second recycler view. Taps on that grid open one of three
 * things: a drama player for drama ads, an H5 page for other ads, or a live room with the non-ad
 * anchors as its follow list. Taps on the left or right side of a PK item fetch that anchor's
 * online info before opening the room.
 */
package com.sky.marslive.component.pk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.decoration.GridSpacingItemDecoration
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.DramaPlayActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.HotAnchorAdapter
import com.sky.marslive.component.fragment.LazyFragment
import com.sky.marslive.component.vm.AnchorListVM
import com.sky.marslive.component.vm.HomePkListVM
import com.sky.marslive.databinding.FragmentHomePkListBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.DramaBean
import com.sky.marslive.model.DramaInfo
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import com.sky.marslive.model.pk.HomePkOnline
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import listener.ItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.DensityUtil

/**
 * Pk的推荐
 */
class HomePkFragment : LazyFragment(), ItemClickListener {
    private lateinit var mBinding: FragmentHomePkListBinding
    private lateinit var mPkListVM:HomePkListVM
    /**
     * Created on the first list emission and cleared in onDestroyView, so a recreated view builds
     * a new adapter for its new recycler view.
     */
    private var adapter: HomePkListAdapter? = null
    private lateinit var anchorListVM: AnchorListVM
    /**
     * Guards the recommend grid so repeated emissions do not stack extra spacing decorations and
     * widen the gaps.
     */
    private var decorationAdded = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pk_list, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here pairs with the re-registration check in onViewCreated, since onCreate
     * does not run again when only the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        adapter = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUserLoginChangeInfo){
        mPkListVM.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPkListVM = getActivityVM(HomePkListVM::class.java)
        // EventBus throws if a subscriber registers twice, so the check skips registration when
        // onCreate already did it for this view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mPkListVM.refresh()
        mBinding.swipeLayout.setOnRefreshListener {
            mPkListVM.reload()
        }
        mBinding.recyclerView.setOnLoadMoreListener {
            mPkListVM.loadMore()
        }
        // Every emission stops both the load-more and refresh indicators, whether it brings data
        // or not.
        mPkListVM.listData.observe(viewLifecycleOwner){ list ->
            mBinding.recyclerView.setLoading(false)
            mBinding.swipeLayout.isRefreshing = false
            mBinding.haveData = list != null && list.isNotEmpty()
            // A null or empty PK list falls back to the recommended-anchor grid.
            if (list == null || list.isEmpty()) {
                // 加载推荐主播列表
                observeAnchorList()
            }
            if (adapter == null) {
                adapter = HomePkListAdapter(activity, list)
                mBinding.recyclerView.adapter = adapter
                adapter?.setEventListener(this)
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Scrolls back to the top of the PK list.
     */
    override fun onReady() {
        mBinding.recyclerView.smoothScrollToPosition(0)
    }

    private fun observeAnchorList() {
        anchorListVM = ViewModelProvider(this)[AnchorListVM::class.java]
        anchorListVM.tabItem = HomeTabItem(5, "")
        anchorListVM.refresh()
        anchorListVM.listData.observe(viewLifecycleOwner) { list ->
            bindRecommendList(list!!)
        }
    }

    /**
     * Each emission builds a fresh HotAnchorAdapter bound to that list.
     */
    private fun bindRecommendList(list: List<RoomAnchor>) {
        val adapter = HotAnchorAdapter(list)
        adapter.setItemClickListener { parent, view, anchor, pos ->
            onAnchorClick(parent, view, anchor, pos)
        }
        if (!decorationAdded) {
            mBinding.recommendRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(2, DensityUtil.dpToPx(10f))
            )
            decorationAdded = true
        }
        mBinding.recommendRecyclerView.adapter = adapter
    }

    private fun onAnchorClick(parent: ViewGroup, view: View, item: RoomAnchor, position: Int) {
        // Drops a tap that follows the previous one too quickly.
        if (ClickThrottle.isRapidClick()) return

        val adInfo = item.adInfo
        if (adInfo != null) {
            if (adInfo.adType == 8) {
                // 短剧广告
                viewLifecycleOwner.lifecycleScope.launchSafely({
                    // Every item the flow emits becomes a DramaInfo whose episode list holds just
                    // that one item.
                    ReHttpHelper.getDramaHotAd()
                        .flowOn(Dispatchers.IO)
                        .collect {
                            val list = ArrayList<DramaBean>().apply { add(it) }
                            val dramaInfo = DramaInfo(
                                it.userId, it.dramaId, it.seriesTitle, it.introduce, null,
                                it.coverUrl, it.totalEpisodeNum, list
                            )
                            val intent = Intent(activity, DramaPlayActivity::class.java)
                            intent.putExtra("drama", dramaInfo)
                            // The index is zero-based: an ad for episode 3 opens at index 2.
                            intent.putExtra("index", it.episodeNumber - 1)
                            startActivity(intent)
                        }
                }, {})
            } else {
                // 广告 - 跳转H5页面
                adInfo.link?.let {
                    // Keeps the link's existing query and appends useridx and token for the
                    // current user; a null link opens nothing.
                    val newUrl = Uri.parse(it).buildUpon()
                        .appendQueryParameter("useridx", AppUser.get().idx.toString())
                        .appendQueryParameter("token", AppUser.get().webToken)
                        .build().toString()
                    WebViewActivity.startPageWithTitle(activity, newUrl, adInfo.title)
                }
            }
        } else {
            // 正常房间 - 传入列表
            val list = ArrayList(anchorListVM.currentItems)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().adInfo != null) {
                    iterator.remove()
                }
            }
            val intent = AppRoomLiveActivity.createRoomIntent(activity!!, item)
            // Only real rooms, with no ad entries, go to the room activity as follow_list.
            intent.putParcelableArrayListExtra("follow_list", list)
            startActivity(intent)
        }
    }

    /**
     * Loading starts in onViewCreated, so nothing is deferred to this hook.
     */
    override fun onLazyLoad() {
    }

    override fun onItemClick(childView: View, position: Int) {
        when (childView.id) {
            R.id.view_left -> {
                val adapter = adapter?:return
                // The left half opens the PK item's from-side anchor; the right half below opens
                // the to-side anchor.
                val online = adapter.items?.get(position) as HomePkOnline?
                if (online != null) {
                    openOpponentRoom(online.fromUseridx, online.fromPic)
                }
            }
            R.id.view_right -> {
                val adapter = adapter?:return
                val online = adapter.items?.get(position) as HomePkOnline?
                if (online != null) {
                    openOpponentRoom(online.toUseridx, online.toPic)
                }
            }
        }
    }

    /**
     * Builds a minimal RoomAnchor from the online response and uses picUrl for both the big and
     * small pictures. The second block of launchSafely shows a server-error toast.
     */
    private fun openOpponentRoom(anchorIdx: Long, picUrl: String?) {
        viewLifecycleOwner.lifecycleScope.launchSafely({
            ReHttpHelper.getOnline(anchorIdx)
                .flowOn(Dispatchers.IO)
                .collect {online ->
                    val anchor = RoomAnchor()
                    anchor.flv = online.flv
                    // roomId and userIdx arrive as non-Long values and are widened to Long for
                    // RoomAnchor.
                    anchor.roomId = online.roomId.toLong()
                    anchor.userIdx = online.userIdx.toLong()
                    anchor.serverId = online.serverId
                    anchor.bigPic = picUrl
                    anchor.smallPic = picUrl
                    val intent = AppRoomLiveActivity.createRoomIntent(context!!, anchor)
                    startActivity(intent)
                }
        },{
            ToastUtils.showResToast(R.string.room_server_error_info)
        })
    }
}
