/*
 * Fills up to four banner carousels on the home screen from one BannerInfo, which is fetched only
 * while none is cached on BaseApp. bind stores the views and calls loadBanners. loadBanners either
 * reuses the cached BannerInfo or fetches it on the IO dispatcher and passes it to
 * BannerCollector, which caches it, saves the start-page list and shows the banners. The flat
 * banner list is split three ways by its numeric position field, and the centre list goes straight
 * to its own pager. Every pager sends clicks to openAd, which opens a live room, a web game, an
 * apk link or a web page.
 */
package app.room

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsHelper
import ext.dp2px
import ext.launchSafely
import ext.setVisible as setVisible3
import app.util2.MmkvStore
import com.sky.fmstar.R
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.WebGameActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.HomeActiveBannerAdapter
import com.sky.marslive.component.fragment.RoomRouterClickFragment
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AdInfo
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.BannerInfo
import com.sky.marslive.model.BannerInfoStartPage
import com.sky.marslive.model.RoomAnchor
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/**
 *
 *  用于管理 Home 页面顶部 Banner、中部 Banner、底部 Banner、中间轮播 Banner
 */
class HomeBannerManager(private val activity: FragmentActivity) {
    /**
     * Shown only when the banner list is non-empty; while this is null, no visibility toggling
     * happens.
     */
    private var container: ViewGroup? = null
    private var topPager: BannerViewPager<AdInfo>? = null
    private var middlePager: BannerViewPager<AdInfo>? = null
    private var bottomPager: BannerViewPager<AdInfo>? = null
    private var centerPager: BannerViewPager<AdInfo>? = null

    companion object HomeBannerManagerFactory {
        /**
         * Gives the same result as calling the constructor directly.
         */
        fun create2(activity: FragmentActivity): HomeBannerManager = HomeBannerManager(activity)
    }

    private inner class BannerCollector : FlowCollector<BannerInfo> {
        override suspend fun emit(value: BannerInfo) = handleBannerInfo(value)

        private fun handleBannerInfo(banner: BannerInfo) {
            // Caching the result here makes later loadBanners calls skip the network.
            BaseApp.getInstance2().banner = banner
            val startPageList = banner.startPageList
            if (!startPageList.isNullOrEmpty()) {
                // The startPage entry is rewritten on every load, and set to an empty string when
                // there are no start pages, so an earlier list does not linger.
                MmkvStore.putString2("startPage", GsonUtil.toJson(BannerInfoStartPage(banner.startPageList)))
            } else {
                MmkvStore.putString2("startPage", "")
            }
            // If banners is null, the container and the three position pagers keep whatever they
            // showed before.
            banner.banners?.let {
                container?.setVisible3(it.isNotEmpty())
                showBanners(it)
            }
            banner.centerList?.let { showCenterBanners(it) }
        }

    }

    /**
     * A failed fetch never reaches handleBannerInfo, so BaseApp's banner stays null and the next
     * bind fetches again.
     */
    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            // Load failures are ignored
        }
    }

    private fun loadBanners() {
        if (BaseApp.getInstance2().banner == null) {
            activity.lifecycleScope.launchSafely({
                ReHttpHelper.getBanners().flowOn(Dispatchers.IO).collect(BannerCollector())
            }, IgnoreErrorHandler)
        } else {
            BaseApp.getInstance2().banner?.banners?.let {
                container?.setVisible3(it.isNotEmpty())
                showBanners(it)
            }
            BaseApp.getInstance2().banner?.centerList?.let { showCenterBanners(it) }
        }
    }

    /**
     * Every argument defaults to null, and each call replaces all stored views, so a pager left
     * out of a call is dropped and gets no banners.
     */
    fun bind(
        container: ViewGroup? = null,
        top: BannerViewPager<AdInfo>? = null,
        middle: BannerViewPager<AdInfo>? = null,
        bottom: BannerViewPager<AdInfo>? = null,
        center: BannerViewPager<AdInfo>? = null
    ) {
        this.topPager = top
        this.middlePager = middle
        this.bottomPager = bottom
        this.centerPager = center
        this.container = container
        // Must run after the fields are set, because the cached path shows banners right away.
        loadBanners()
    }

    private fun showCenterBanners(banners: List<AdInfo>) {
        centerPager?.let { configurePager(it, banners, true) }
    }

    private fun showTopBanners(banners: List<AdInfo>) {
        val list = mutableListOf<AdInfo>()
        banners.forEach { banner ->
            banner.position?.let {
                // Position is a numeric string. Remainder 1 goes to the top pager, 2 to the middle
                // and 0 to the bottom, so "1" and "4" go top, "2" and "5" middle, and "3" and "6"
                // bottom. Kotlin gives -2 % 3 = -2, so "-2" matches no pager. A non-numeric string
                // makes toInt throw, while null or empty positions are skipped.
                if (it.isNotEmpty() && it.toInt() % 3 == 1) {
                    list.add(banner)
                }
            }
        }
        // The top and centre pagers show indicators; the middle and bottom pagers hide them.
        topPager?.let { configurePager(it, list, true) }

    }

    private fun showMiddleBanners(banners: List<AdInfo>) {
        val list = mutableListOf<AdInfo>()
        banners.forEach { banner ->
            banner.position?.let {
                if (it.isNotEmpty() && it.toInt() % 3 == 2) {
                    list.add(banner)
                }
            }
        }
        middlePager?.let { configurePager(it, list, false) }
    }

    private fun showBottomBanners(banners: List<AdInfo>) {
        val list = mutableListOf<AdInfo>()
        banners.forEach { banner ->
            banner.position?.let {
                if (it.isNotEmpty() && it.toInt() % 3 == 0) {
                    list.add(banner)
                }
            }
        }
        bottomPager?.let { configurePager(it, list, false) }
    }

    /**
     * Each banner lands in at most one of the three position pagers.
     */
    private fun showBanners(banners: List<AdInfo>) {
        showTopBanners(banners)
        showMiddleBanners(banners)
        showBottomBanners(banners)
    }

    private fun configurePager(
        pager: BannerViewPager<AdInfo>,
        banners: List<AdInfo>,
        centerMode: Boolean
    ) {
        // Auto-scrolls every 5000 ms and follows the activity lifecycle. An indicator visibility
        // of 0 is View.VISIBLE.
        pager.setAutoPlay(true)
            .setInterval(5000)
            .setLifecycleRegistry(activity.lifecycle)
            .setPageStyle(0)
            .setIndicatorSliderWidth(6.dp2px(), 6.dp2px())
            .setIndicatorSliderColor(
                activity.resources.getColor(R.color.black_30),
                activity.resources.getColor(R.color.white)
            )
            .setIndicatorGravity(0)
            .setIndicatorVisibility(if (centerMode) 0 else View.GONE)
            // 设置适配器
            .setAdapter(HomeActiveBannerAdapter())
            .setOnPageClickListener { _, position ->
                openAd(banners, position)
            }
            .create(banners)
    }

    fun openAd(adInfoList: List<AdInfo>, position: Int) {
        // Ignores a click position past the end of the list; for example, position 3 on a
        // three-item list returns here.
        if (adInfoList.size <= position) {
            return
        }
        val adInfo = adInfoList[position]
        val webUrl = adInfo.link
        val roomId = adInfo.roomId
        AnalyticsHelper.logBannerClick(adInfo.id)
        // A non-zero roomId takes priority: the ad opens that live room and its link is ignored.
        // Null text fields become empty strings.
        if (roomId != 0L) {
            val roomAnchor = RoomAnchor().apply {
                this.roomId = roomId
                this.userIdx = adInfo.userIdx
                this.serverId = adInfo.serverId
                this.anchorName = adInfo.name ?: ""
                this.bigPic = adInfo.bigPic ?: ""
                this.smallPic = adInfo.smallPic ?: ""
                this.flv = adInfo.flv ?: ""
                setArea(adInfo.gps ?: "")
            }
            val intent = AppRoomLiveActivity.createRoomIntent(activity, roomAnchor)
            activity.startActivity(intent)
            return
        }
        // With roomId 0 and an empty or null link, only the analytics event above happens.
        if (TextUtils.isEmpty(webUrl)) {
            return
        }
        // A GID query parameter marks the link as a web game. isFull=1 is always appended, and the
        // result opens in WebGameActivity.
        if (Uri.parse(webUrl).getQueryParameter("GID") != null) {
            val builder = Uri.parse(webUrl).buildUpon()
                .appendQueryParameter("isFull", "1")
            // The user id and game token go only to a game on the app's own web host.
            if (RoomRouterClickFragment.isLivesHost(Uri.parse(webUrl))) {
                builder.appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("userpwd", AppUser.get().getGameToken())
            }
            val full_url = builder.build().toString()
            val intent = Intent(activity, WebGameActivity::class.java).apply {
                putExtra("web_type", "web_ad")
                putExtra("web_url", full_url)
            }
            activity.startActivity(intent)
        } else {
            // webUrl is non-null here because the isEmpty check above returned false. Links ending
            // in .apk go to the system through ACTION_VIEW instead of the in-app web view.
            if (webUrl!!.endsWith(".apk")) {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                intent.data = Uri.parse(webUrl)
                activity.startActivity(intent)
            } else {
                // useridx is appended to every plain web link, whatever its host.
                val builder =
                    Uri.parse(webUrl).buildUpon().appendQueryParameter("useridx", AppUser.get().idx.toString())
                // The web token goes only to a page on the app's own web host.
                if (RoomRouterClickFragment.isLivesHost(Uri.parse(webUrl))) builder.appendQueryParameter("token", AppUser.get().webToken)
                val full_url = builder.build().toString()
                WebViewActivity.startPageWithTitle(activity, full_url, adInfo.title)
            }
        }
    }
}
