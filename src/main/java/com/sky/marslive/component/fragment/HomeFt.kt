/*
 * Builds the home screen: a tab pager of list fragments, an optional active-event banner and an
 * "inspirit" box flow with a per-second countdown. onViewCreated starts three independent loads.
 * Tabs come from the server, falling back to three default tabs. Banner info is cached on BaseApp
 * and reused. Inspirit data decides which charge-box dialog to show or whether to start the
 * countdown, and the countdown's subscription is kept in one field so that a restart replaces it.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.lifeOnMain
import com.sky.fmstar.R
import com.sky.http.network.PageList
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.MyLiveNewActivity
import com.sky.marslive.component.activity.SearchActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.HomeActiveBannerAdapter
import com.sky.marslive.component.pk.HomePkFragment
import com.sky.marslive.component.vm.HotVM
import com.sky.marslive.databinding.HomeFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AdInfo
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.BannerInfo
import com.sky.marslive.model.BannerInfoStartPage
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.Inspirit
import app.analytics.AnalyticsHelper
import app.util.ToastUtils
import app.util2.DateFormatUtils
import app.util2.DensityUtil
import app.util2.MmkvStore
import app.util2.RankChecker
import app.util2.StringUtils2
import app.util2.ViewUtils
import ext.launchSafely
import ext.setVisible
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.flowOn
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Besides the listeners set in onViewCreated, binding.click = this also routes the layout's
 * data-bound clicks into onClick.
 */
class HomeFt : AppBaseFragment(), View.OnClickListener {


    /**
     * This holds the running countdown subscription. It is disposed before a new one is created,
     * so only one interval ever updates tvInspirit.
     */
    private var countdownDisposable: Disposable? = null

    private lateinit var binding: HomeFragmentBinding
    private lateinit var hotVM: HotVM
    /**
     * tabFragments and tabNames are parallel lists that share an index. setupTabs clears and
     * refills them together, and onReady indexes tabFragments by the pager position.
     */
    private val tabFragments = ArrayList<Fragment>()
    private val tabNames = ArrayList<String>()

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_home_top -> {
                // Without rank access the click is ignored silently, with no feedback.
                if (!RankChecker.hasRankAccess()) return
                startActivity(
                    Intent(
                        context,
                        WebViewActivity::class.java
                    ).putExtra(
                        "web_type",
                        "home_top_h5"
                    )
                )
            }

            R.id.iv_home_top_live -> {
                openLive()
            }

            R.id.view_search -> {
                startActivity(Intent(activity, SearchActivity::class.java))
            }


            R.id.layout_guide_video -> {
                NewUserGuideVideoDialog().showSafely(childFragmentManager)
            }

            R.id.iv_video_close -> {
                binding.layoutGuideVideo.setVisible(false)
            }
        }

    }

    fun openLive() {
        // An SDK error stops here with a toast, before any screen is opened.
        if (DensityUtil.isSdkError()) {
            ToastUtils.showResToast(R.string.sdk_error)
            return
        }
        // A user with no family name is sent to MyLiveNewActivity. Any other user goes straight to
        // AppRoomLiveActivity.
        if (AppUser.get().familyInfo?.familyName.isNullOrEmpty()) startActivity(
            Intent(
                activity, MyLiveNewActivity::class.java
            )
        ) else startActivity(Intent(requireActivity(), AppRoomLiveActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        ViewUtils.increaseHeightByStatusBar(binding.appBarLayout)
        // The app bar is made taller by the status bar height and padded at the top by that same
        // height, so its content sits below the status bar.
        binding.appBarLayout.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0)
        binding.click = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layoutGuideVideo.setOnClickListener(this)
        binding.ivVideoClose.setOnClickListener(this)

        binding.include.ivHomeTop.setWebpAnim(R.drawable.icon_h5_top)
        loadHomeTabsDelayed()
        hotVM = getActivityVM(HotVM::class.java)
        loadBanners()

        // The guide video entry is shown only to new users. It stays hidden until iv_video_close
        // hides it again.
        if (AppUser.get().isNewUser) binding.layoutGuideVideo.setVisible(true)

        loadInspiritInfo()
    }

    private fun loadHomeTabsDelayed() {
        viewLifecycleOwner.lifecycleScope.launchSafely({
            // If collection has not completed within 5000 ms, withTimeoutOrNull yields null and
            // the default tabs are built. A normal completion returns Unit, so the fallback is
            // skipped.
            withTimeoutOrNull(5000) {
                com.sky.marslive.framework.network.ReHttpHelper.requestHomeTabs().flowOn(kotlinx.coroutines.Dispatchers.IO)
                    .collect {
                        handleHomeTabs(it)
                    }
            } ?: setupTabs(mutableListOf())
        }, {
            // The second lambda given to launchSafely builds the same default tabs, so the pager
            // is filled on that path as well.
            setupTabs(mutableListOf())
        })
    }

    private fun showActiveBanner() {
        val banner = BaseApp.instance.banner
        val activeInfo = banner?.activeInfo
        // The banner is shown only when the cached info has an activeInfo with a non-empty link.
        // Otherwise homeActiveBanner keeps its layout visibility.
        if (activeInfo != null && StringUtils2.isNotEmpty(activeInfo.link)) {
            bindActiveBanners(mutableListOf(activeInfo))
        }
    }

    private fun startInspiritCountdown(endTime: Long) {
        val now = System.currentTimeMillis() / 1000
        // Times are in epoch seconds. An end time that is now or already past starts nothing.
        if (endTime <= now) return
        // A visible layout means a countdown was already started, so repeated calls (for example
        // from both dialog listeners) do not restart it.
        if (binding.layoutInspirit.visibility == View.VISIBLE) return
        binding.layoutInspirit.visibility = View.VISIBLE
        binding.layoutInspirit.setOnClickListener { v ->
            val df = ChargeBoxOpenedDF.newInstance(1)
            df.showSafely(childFragmentManager)
        }
        val totalDuration = endTime - System.currentTimeMillis() / 1000
        countdownDisposable?.dispose()
        // intervalRange emits 0 up to totalDuration − 1, one value per second, starting at once.
        // With 90 seconds left that is 90 ticks, from 0 to 89.
        countdownDisposable =
            Observable.intervalRange(0, totalDuration, 0, 1, TimeUnit.SECONDS).subscribeOn(
                Schedulers.io()
            ).lifeOnMain(this).subscribe { updateCountdown(totalDuration, it) }
    }

    private fun setupTabs(tabItemList: MutableList<HomeTabItem>) {
        // An empty list is filled with the defaults: ids 1 (hot), 5 (new) and 99 (follow).
        if (tabItemList.isEmpty()) {
            tabItemList.addAll(mutableListOf<HomeTabItem>().apply {
                add(HomeTabItem(1, BaseApp.instance.getString(R.string.home_hot)))
                add(HomeTabItem( 5, BaseApp.instance.getString(R.string.home_new)))
                add(HomeTabItem(99, BaseApp.instance.getString(R.string.follow)))
            })
        }
        tabNames.clear()
        tabFragments.clear()
        tabItemList.forEach { tabItem ->
            if (tabItem.tabId == 101) return@forEach
            // Only ids 1 and 103 get dedicated fragments. Every other id, including 5 and 99, uses
            // AnchorListFragment, which tells them apart through the HomeTabItem argument.
            val fragment: Fragment = when (tabItem.tabId) {
                1 -> HotFt()
                103 -> HomePkFragment()
                else -> AnchorListFragment()
            }
            fragment.arguments = Bundle().apply {
                putParcelable("HomeTabItem", tabItem)
            }
            tabFragments.add(fragment)
            tabNames.add(tabItem.tabName)
        }
        // Setting the limit to the tab count keeps every page alive instead of recreating pages
        // when the user swipes.
        binding.viewPager.offscreenPageLimit = tabFragments.size
        binding.viewPager.adapter = HomePageAdapter(childFragmentManager, tabFragments, tabNames)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setupTabs(tabNames.size, 0)
    }

    /**
     * The dialog result is ignored. Dismissal only starts the countdown for the given expiry.
     */
    private fun onInspiritBoxDismissed(endTime: Long, result: String) {
        startInspiritCountdown(endTime)
    }

    private fun onInspiritBoxDismissedNoUser(endTime: Long, result: String) {
        startInspiritCountdown(endTime)
    }

    private suspend fun handleInspirit(inspiritInfo: Inspirit) {
        // The info is stored on AppUser before any branch, including the early returns below.
        AppUser.get().inspiritInfo = inspiritInfo

        // This parses as (changeFlag ?: 0) > 0. When "inspirit_box_time" is absent, the default is
        // the current time, which counts as today, so the opened-box dialog appears only when the
        // flag is positive and a stored time falls on another day.
        if (inspiritInfo.info?.changeFlag ?: 0 > 0 && !DateFormatUtils
                .isToday(MmkvStore.getLong2("inspirit_box_time", System.currentTimeMillis()))
        ) {
            ChargeBoxOpenedDF.newInstance(1).showSafely(childFragmentManager)
            return
        }

        // Without an expiry timestamp nothing more happens, whatever the status.
        val expireTimeStamp = inspiritInfo.info?.expireTimeStamp ?: return
        // Status 0 either shows the open dialog or starts the countdown. Status 1 shows the
        // receive dialog. Any other status does nothing.
        if (inspiritInfo.info?.status == 0) {
            val inspiritUser = MmkvStore.getString2("inspirit_user", "")
            // With no stored user, the open dialog appears only if the expiry is still in the
            // future. Its listener then starts the countdown.
            if (inspiritUser.isNullOrEmpty()) {
                if (expireTimeStamp > System.currentTimeMillis() / 1000) {
                    val df = ChargeBoxOpenDF()
                    df.showSafely(childFragmentManager)
                    df.setListener { result -> onInspiritBoxDismissedNoUser(expireTimeStamp, result) }
                }
            } else {
                val split = inspiritUser.split("_")
                // The stored value must split on "_" into exactly two parts. The first part is
                // compared with the current user's idx.
                if (split.size != 2) return
                // If the stored user matches the current user, the countdown starts directly with
                // no dialog.
                if (AppUser.get().idx == split[0].toLong()) {
                    startInspiritCountdown(expireTimeStamp)
                } else {
                    if (expireTimeStamp > System.currentTimeMillis() / 1000) {
                        val df = ChargeBoxOpenDF()
                        df.showSafely(childFragmentManager)
                        df.setListener { result -> onInspiritBoxDismissed(expireTimeStamp, result) }
                    }
                }
            }
        } else if (inspiritInfo.info?.status == 1) {
            ChargeBoxReceiveDF().showSafely(childFragmentManager)
        }

    }

    private suspend fun cacheBannerInfo(bannerInfo: BannerInfo) {
        BaseApp.instance.banner = bannerInfo
        // A non-empty start page list is saved under "startPage" as JSON. Otherwise an empty
        // string is stored, which overwrites any earlier list.
        if (bannerInfo.startPageList?.isNotEmpty() == true) {
            MmkvStore.putString2(
                "startPage", GsonUtil.toJson(
                    BannerInfoStartPage(
                        bannerInfo.startPageList
                    )
                )
            )
        } else {
            MmkvStore.putString2("startPage", "")
        }
        showActiveBanner()
    }


    private fun loadInspiritInfo() {
        // This runs in the fragment's own lifecycleScope, not the view's, and a failure is
        // ignored.
        lifecycleScope.launchSafely({
            com.sky.marslive.framework.network.ReHttpHelper.getInspiritInfo().flowOn(kotlinx.coroutines.Dispatchers.IO)
                .collect {
                    handleInspirit(it)
                }
        }, {})
    }


    private fun loadBanners() {
        // The network is called only while BaseApp has no banner. Later views reuse the cached
        // one.
        val isRequest = BaseApp.instance.banner == null
        if (isRequest) {
            viewLifecycleOwner.lifecycleScope.launchSafely({
                ReHttpHelper.getBanners().flowOn(kotlinx.coroutines.Dispatchers.IO)
                    .collect {
                        cacheBannerInfo(it)
                    }
            }, {})
        } else {
            showActiveBanner()
        }
    }


    private suspend fun handleHomeTabs(pageList: PageList<HomeTabItem>){
        setupTabs(pageList.list)
    }

    private fun bindActiveBanners(activeBanner: MutableList<AdInfo>) {
        binding.homeActiveBanner.setVisible(true)
        binding.homeActiveBanner.setAutoPlay(false).setLifecycleRegistry(lifecycle).setPageStyle(0).setIndicatorGravity(0)
            .setAdapter(HomeActiveBannerAdapter())
            .setOnPageClickListener { view: View?, position: Int ->
                AnalyticsHelper.logBannerClick(activeBanner[position].id)
                // The link's existing query is kept, and useridx and token are appended before the
                // web page is opened with the banner title.
                val url = Uri.parse(activeBanner[position].link).buildUpon()
                    .appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("token", AppUser.get().webToken).build().toString()
                WebViewActivity.startPageWithTitle(requireActivity(), url, activeBanner[position].title)
            }
            .create(activeBanner)
    }

    private fun updateCountdown(totalDuration: Long, elapsed: Long?) {
        // Traced with totalDuration 90: the first tick (elapsed 0) shows 89, and the last tick
        // (elapsed 89) shows 0, which then hides the layout.
        val remain = totalDuration - 1 - elapsed!!
        binding.tvInspirit.text = (DateFormatUtils
            .formatHourMinuteDuration(remain))
        if (remain <= 0) {
            binding.layoutInspirit.visibility = View.GONE
        }
    }


    override fun onReady() {
        val currentItem = binding.viewPager.currentItem
        // Nothing is forwarded before the tabs are built or when the pager index is beyond the
        // list. The cast assumes every tab fragment extends AppBaseFragment.
        if (currentItem >= tabFragments.size) return
        val appBaseFragment = tabFragments[currentItem] as AppBaseFragment
        if (!appBaseFragment.isAdded) return
        appBaseFragment.onReady()
    }

    companion object
}
