/*
 * Shows the hot tab of the home screen: a banner block, a notice flipper and a two-column grid of
 * rooms fed by the activity-scoped HotVM. onViewCreated wires everything up and asks the view
 * model to refresh. Each new list reaches onDataChange, which adds hot and center ads on page one
 * and then either builds the adapter once or schedules a full refresh. Pull-to-refresh, a long
 * absence, block events and login events all call reload, while scrolling calls loadMore. A click
 * opens a room with the other rooms as a follow list, opens a web page, or fetches a drama and
 * hands it to DramaCollector.
 */
package com.sky.marslive.component.fragment

import app.analytics.AnalyticsHelper
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.HomeBannerManager
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.HotAnchorCenterAdapter
import com.sky.marslive.component.view.StickyWrapLinearLayoutManager
import com.sky.marslive.component.vm.HotVM
import com.sky.marslive.databinding.HotFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AdInfo
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.busevent.EventBlackAdd
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import com.zhpan.bannerview.BannerViewPager
import ext.launchSafely
import gift.GiftMountLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import listener.DialogListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.AppUtils
import app.util2.ClickThrottle
import app.util2.DateFormatUtils
import app.util2.MmkvStore
import app.util2.StringUtils2

class HotFt : LazyFragment(), DialogListener<RoomAnchor> {
    private lateinit var mBinding: HotFragmentBinding
    /**
     * Set in onCreate; internal because VipRewardCallback reads it.
     */
    internal lateinit var mHotVM: HotVM
    private var tabItem: HomeTabItem? = null
    private var handler: Handler? = null
    /**
     * Keeps the VIP reward dialog to one showing per fragment instance, even if the VIP live data
     * emits again.
     */
    private var rewardShown = false
    /**
     * Starts at Long.MAX_VALUE, so before any pause the current time minus this is negative and
     * onResume does not reload.
     */
    private var pausedTime = Long.MAX_VALUE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHotVM = getActivityVM(HotVM::class.java)
        // The tab argument is required, since requireArguments throws when the fragment has no
        // arguments.
        tabItem = requireArguments().getParcelable("HomeTabItem")
        // Gives the view model its tab before onViewCreated starts any loading.
        mHotVM.tab = tabItem

        // Main-thread handler that notifyWhenLayoutDone uses to retry after layout.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.hot_fragment, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so the event handlers stop once the view is
        // torn down.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBlackAdd: EventBlackAdd) {
        //拉黑了用户，刷新列表
        mHotVM.reload()
    }

    override fun onPause() {
        super.onPause()
        // Recorded so onResume can tell how long the fragment was away.
        this.pausedTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        //如果后台停留超过两分钟，重新刷新列表
        // 120000 毫秒 = 2 分钟
        if (System.currentTimeMillis() - pausedTime > 120_000L){
            mHotVM.reload()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered here to mirror the unregister in onDestroyView; EventBus throws if the same
        // instance registers twice.
        EventBus.getDefault().register(this)
        val banner1 = mBinding.banner1 as BannerViewPager<AdInfo>
        val banner2 = mBinding.banner2 as BannerViewPager<AdInfo>
        val banner3 = mBinding.banner3 as BannerViewPager<AdInfo>

        HomeBannerManager.create2(
            requireActivity(),
        ).bind(
            mBinding.layoutBanner, banner1, banner2, banner3
        )

        // Shows the empty state until onDataChange reports a non-empty list.
        mBinding.haveData = false
        mHotVM.refresh()


        observeVipInfo()

        handleDeepLink()


        mBinding.swipeLayout.setOnRefreshListener {
            mHotVM.reload()
        }
        mBinding.recyclerView.setOnLoadMoreListener {
            mHotVM.loadMore()
        }


        // The non-null assertion means the view model must not post null to listData.
        mHotVM.listData.observe(viewLifecycleOwner) { datas ->
            onDataChange(datas!!)
        }

        showNotices()
    }

    override fun onReady() {
        //列表有数据时更新粘性布局
        val items  = mHotVM.listData.value
        if (!items.isNullOrEmpty()) {
            mBinding.stickyLayout.updateSticky()
        }
    }

    private fun handleDeepLink() {
        // Deep links and pending ad jumps are handled only on the tab with id 1.
        if (tabItem == null || tabItem!!.tabId != 1) {
            return
        }

        val activity = getActivity() ?: return

        val uri = activity.getIntent().getData()
        // Clears the intent data so a recreated view does not open the same room again.
        activity.getIntent().setData(null)
        try {
            //找出参数，然后进入房间
            val roomAnchor = RoomAnchor()

            // Each parameter defaults to zero when absent. A value that is not a number throws,
            // which skips straight to the ad handling below.
            var roomId = 0L
            uri?.getQueryParameter("roomId")?.let { id ->
                roomId = id.toLong()
            }

            roomAnchor.setRoomId(roomId)

            var serviceId = 0
            uri?.getQueryParameter("serviceId")?.let { id ->
                serviceId = id.toInt()
            }
            roomAnchor.setServerId(serviceId)

            var userIdx = 0L
            uri?.getQueryParameter("userIdx")?.let { id ->
                userIdx = id.toLong()
            }
            roomAnchor.setUserIdx(userIdx)


            // A valid deep link wins: the room opens and the stored ad is left untouched.
            if (roomAnchor.isLegal()) {
                val roomIntent = AppRoomLiveActivity.createRoomIntent(
                    activity,
                    roomAnchor
                )
                startActivity(roomIntent)
                return
            }
        } catch (e: NumberFormatException) {
            //不做处理
        }

        val baseApp = activity.getApplication() as BaseApp
        // Stops here when no ad was stored on the application.
        val adInfo = baseApp.getAdInfo() ?: return

        //跳入房间的逻辑
        val link: String? = adInfo.link
        val adRoomId = adInfo.roomId
        // Cleared before use so the ad jump happens at most once.
        baseApp.setAdInfo(null)

        // A non-zero room id means the ad points at a room; otherwise its link, if present, opens
        // in a web view.
        if (adRoomId != 0L) {
            val roomAnchor = RoomAnchor()
            roomAnchor.setRoomId(adRoomId)
            roomAnchor.setUserIdx(adInfo.userIdx.toInt().toLong())
            roomAnchor.setServerId(adInfo.serverId)

            val roomIntent = AppRoomLiveActivity.createRoomIntent(
                activity,
                roomAnchor
            )
            startActivity(roomIntent)
        } else {
            if (StringUtils2.isNotEmpty(link)) {
                // Appends the user's idx and web token as the useridx and token query parameters.
                val uriLink = Uri.parse(link).buildUpon()
                    .appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("token", AppUser.get().getWebToken())
                    .build().toString()
                WebViewActivity.startPageWithTitle(activity, uriLink, adInfo.getTitle())
            }
        }
    }

    override fun onLazyLoad() {

    }


    private fun showNotices() {
        // Does nothing, leaving the notice layout as it is, when the app banner or its notice list
        // is missing or empty.
        val banner = BaseApp.getInstance().banner ?: return
        val notices = banner.noticeList ?: return
        if (notices.isEmpty()) return
        mBinding.layoutNotice.setVisibility(View.VISIBLE)
        for (notice in notices) {
            val textView = TextView(activity)
            textView.setText(notice.getContents())
            textView.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getInstance(), R.color.grey_66
                )
            )
            textView.setTextSize(12f)
            textView.setSingleLine(true)
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE)
            // A limit of -1 repeats the marquee forever; setSelected(true) below is what makes the
            // single-line text actually scroll.
            textView.marqueeRepeatLimit = -1
            textView.setHorizontallyScrolling(true)
            textView.setSelected(true)
            mBinding.viewFlipper.addView(textView)
        }

        val inAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)

        val outAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_out_top)

        mBinding.viewFlipper.inAnimation = inAnim
        mBinding.viewFlipper.outAnimation = outAnim
        // Each notice stays 8000 ms. With a single notice there is nothing to flip, so flipping
        // only starts for two or more.
        mBinding.viewFlipper.flipInterval = 8000
        if (notices.size > 1) {
            mBinding.viewFlipper.startFlipping()
        }
        mBinding.tvNoticeBtn.setOnClickListener(View.OnClickListener { v: View? ->
            //1000毫秒内视为重复点击
            if (ClickThrottle.isRapidCall(1000)) return@OnClickListener


            // Children were added in notice order, so the displayed child index picks the matching
            // notice.
            val index: Int = mBinding.viewFlipper.getDisplayedChild()
            if (index < 0 || index >= notices.size) return@OnClickListener

            val notice: AdInfo = notices.get(index)

            if (notice.link == null || notice.link!!.isEmpty()) return@OnClickListener
            val link =
                Uri.parse(notice.link).buildUpon().appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("token", AppUser.get().webToken).build().toString()
            WebViewActivity.startPage(activity, link)
        })
    }

    private fun onDataChange(list: MutableList<RoomAnchor>) {
        //拼上广告栏
        val hotAdList: MutableList<AdInfo>? = BaseApp.getInstance().banner?.hotAdList
        // A list that already holds an ad row or a center row has been merged before, for example
        // when the same list object is delivered again, so the ads are not inserted twice.
        val alreadyMerged = list.any { it.adInfo != null || it.hotItemType == 1 }
        // Hot ads go only into the first page.
        if (!alreadyMerged && mHotVM.page == 1 && hotAdList != null && AppUtils.isListNotEmpty(hotAdList)) {
            for (ad in hotAdList) {
                val roomAnchor = RoomAnchor()
                roomAnchor.setAdInfo(ad)
                roomAnchor.setBigPic(ad.getImageUrl())

                // Ads without any position are skipped.
                if (ad.getPositionArr().size > 0) {
                    //广告只取第一个位置
                    val pos = ad.getPositionArr().get(0)

                    // Example: with 3 rooms and an ad at position 5, the ad is appended at index
                    // 3. An ad at position 1 becomes the second item and shifts the rest down.
                    if (list.size > pos) {
                        list.add(pos, roomAnchor)
                    } else {
                        list.add(roomAnchor)
                    }
                }
            }
        }

        val centerList: MutableList<AdInfo>? = BaseApp.getInstance().banner?.centerList
        // Checked after the hot ads are inserted, so those ads count toward the more-than-four
        // size.
        if (!alreadyMerged && mHotVM.page == 1 && list.size > 4 && centerList != null && AppUtils.isListNotEmpty(
                centerList
            )
        ) {
            val roomAnchor = RoomAnchor()
            //居中广告
            roomAnchor.setHotItemType(1)
            roomAnchor.setCenterAdList(centerList)

            //插入到下标4的位置
            list.add(4, roomAnchor)
        }


        mBinding.haveData = !list.isEmpty()

        // Ends both the load-more and the pull-to-refresh indicators, whichever one started the
        // load.
        mBinding.recyclerView.setLoading(false)
        mBinding.swipeLayout.setRefreshing(false)

        val adapter: RecyclerView.Adapter<*>? = mBinding.recyclerView.getAdapter()
        // The adapter is created only once, from the first list delivered; later deliveries only
        // trigger a data-set refresh.
        if (adapter == null) {
            val activity = getActivity()
            if (activity != null) {


                val anchorAdapter = HotAnchorCenterAdapter(
                    list, activity
                )
                anchorAdapter.setTabItem(tabItem)
                anchorAdapter.setItemClickListener(this)

                val gridLayoutManager = StickyWrapLinearLayoutManager(
                    getContext(), 2
                )
                // Center ad rows (hotItemType 1) take both columns of the two-column grid, and
                // every other row takes one.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if ((anchorAdapter.getItems()[position] as RoomAnchor).hotItemType == 1) {
                            return 2
                        }

                        return 1
                    }
                }

                mBinding.recyclerView.setLayoutManager(gridLayoutManager)
                mBinding.recyclerView.setAdapter(anchorAdapter)
            }
        } else {
            //不在布局计算中时刷新，否则稍后重试
            notifyWhenLayoutDone(adapter)
        }
    }

    private fun notifyWhenLayoutDone(adapter: RecyclerView.Adapter<*>) {
        handler?.post {
            // RecyclerView rejects notifyDataSetChanged while it is computing a layout, so the
            // call is re-posted to the main looper until layout has finished.
            if (!mBinding.recyclerView.isComputingLayout()) {
                adapter.notifyDataSetChanged()
            } else {
                notifyWhenLayoutDone(adapter)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUserLoginChangeInfo) {
        mHotVM.reload()
    }

    private fun observeVipInfo() {
        // Read once when observing starts, so later emissions within this view still see the old
        // time; rewardShown covers those.
        val lastTime = MmkvStore.getLong2("last_vip_receive_time", 0L)
        AppUser.get()
            .vipInfLiveData
            .observe(viewLifecycleOwner) { vipInf ->
                if (vipInf == null) return@observe
                //每天显示一次
                if (!rewardShown && !DateFormatUtils.isToday(lastTime) &&
                    vipInf.status == 1
                ) {
                    val df = VipRewardReceiveDF()
                    df.setOnRewardListener(VipRewardCallback(this))
                    df.showSafely(childFragmentManager)

                    // The time is stored when the dialog is shown, not when the reward is taken.
                    MmkvStore.putLong2("last_vip_receive_time", System.currentTimeMillis())

                    rewardShown = true
                }
            }
    }

    internal fun openRoom(anchor: RoomAnchor, roomAnchors: ArrayList<RoomAnchor>) {
        AnalyticsHelper.logRoomOpen()
        // Whenever the mount state reports true, the next page is loaded.
        GiftMountLoader.observeMountState(Observer<Boolean?> java@{ haveMount: Boolean? ->
            if (haveMount == null) return@java
            if (haveMount) {
                mHotVM.loadMore()
            }
        })

        val iterator = roomAnchors.iterator()
        while (iterator.hasNext()) {
            val room = iterator.next()
            // Only ad rows are removed; center rows (hotItemType 1) carry no adInfo and so stay in
            // the list passed on.
            if (room.adInfo != null) {
                //移除广告条
                iterator.remove()
            }
        }

        val intent = AppRoomLiveActivity.createRoomIntent(
            requireActivity(),
            anchor
        )
        // The copy with ads removed goes along as follow_list.
        intent.putParcelableArrayListExtra("follow_list", roomAnchors)
        startActivity(intent)
    }

    override fun onItemClick(parent: ViewGroup, view: View, roomAnchor: RoomAnchor, position: Int) {
        // Ignores rapid repeat taps.
        if (ClickThrottle.isRapidClick()) return
        if (roomAnchor.adInfo != null) {
            if (roomAnchor.adInfo!!.adType == 8) {
                //看剧广告，拉取短剧后进入播放页
                viewLifecycleOwner.lifecycleScope.launchSafely(
                    {
                        // Each drama the request emits goes to DramaCollector, which starts the
                        // play screen; the work is tied to the view lifecycle.
                        ReHttpHelper.getDramaHotAd()
                            .flowOn(Dispatchers.IO)
                            .collect(DramaCollector(this@HotFt))
                    },
                    { }
                )
            } else {
                val link = roomAnchor.adInfo!!.link
                // Ads without a link do nothing when tapped.
                if (link != null) {
                    val uriLink =
                        Uri.parse(link).buildUpon().appendQueryParameter("useridx", AppUser.get().idx.toString())
                            .appendQueryParameter("token", AppUser.get().webToken).build().toString()
                    WebViewActivity.startPageWithTitle(activity, uriLink, roomAnchor.adInfo!!.title)
                }
            }
        } else {
            // Passes a copy so openRoom can remove ad rows without changing the view model's
            // items.
            val roomAnchors = mHotVM.currentItems
            openRoom(
                roomAnchor,
                ArrayList(roomAnchors)
            )
        }
    }
}
