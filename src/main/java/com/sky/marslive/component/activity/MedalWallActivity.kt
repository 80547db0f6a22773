/*
 * Shows one user's medal wall: the header takes the user id, nickname and avatar from the launch
 * intent, then a coroutine fetches medal data, using one request when the id matches the signed-in
 * user and another for anyone else. Each result is stored in medalData and passed to
 * refreshMedalList, which fills the shared medals list from either the basic or the activity group
 * and attaches a new adapter. The two tab buttons flip showBasicMedals and call the same refresh.
 * An EventBus medal event refetches, but only on the signed-in user's own wall.
 */
package com.sky.marslive.component.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.adapter.MedalListAdapter
import com.sky.marslive.component.fragment.WebViewDF
import com.sky.marslive.databinding.ActivityMedalWallBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Medal
import com.sky.marslive.model.MedalData
import com.sky.marslive.model.busevent.EventMedal
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MedalWallActivity : BaseTopActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMedalWallBinding
    /**
     * Latest server response; null until the first fetch finishes, and refreshMedalList does
     * nothing while it stays null.
     */
    private var medalData: MedalData? = null//勋章数据
    /**
     * Stays 0 when the intent lacks the extra; every own-versus-other check compares this value
     * with the signed-in user's idx.
     */
    private var userIdx: Long = 0
    private var nickname: String? = null
    private var headUrl: String? = null
    /**
     * Chooses list1 (true) or list2 (false) of medalData; only the two tab buttons change it.
     */
    private var showBasicMedals: Boolean = true//是否显示基础勋章
    /**
     * Backing list handed to each new MedalListAdapter; it is cleared and refilled on every
     * refresh rather than replaced.
     */
    private val medals: MutableList<Medal> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 35 the status bar is left alone here, and the list instead gets navigation-bar
        // padding from the insets listener at the end of onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) makeStatusBarTransparent(window)
        // Must stay paired with the unregister in onDestroy, because the bus keeps a reference to
        // every registered subscriber.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView<ActivityMedalWallBinding>(
            this,
            R.layout.activity_medal_wall
        )
        binding.click = this
        // The basic tab starts selected to match showBasicMedals starting as true.
        binding.tvMedalBasic.setSelected(true)
        // Shows a count of 0 until the first response replaces it in refreshMedalList.
        binding.tvMedalCount.text = BaseApp.getInstance2()
            .getString(R.string.medal_get_count, 0)

        intent?.let {
            userIdx = it.getLongExtra("userIdx", 0)
            nickname = it.getStringExtra("name")
            headUrl = it.getStringExtra("head")
            binding.tvNickname.text = nickname
            binding.ivHead.setImage(headUrl)
        }

        ViewUtils.launch(lifecycleScope, {
            // Whose wall this is decides both which request runs and whether the get-medal button
            // stays visible.
            if (userIdx == AppUser.get().idx) {//查看自己的勋章
                // Each emitted value replaces medalData and redraws the list; the error callback
                // passed to launch is empty, so a failed request leaves the initial zero count on
                // screen.
                ReHttpHelper.getMedals().flowOn(Dispatchers.IO).collect {
                    medalData = it
                    refreshMedalList()
                }
            } else {//查看别人的勋章
                ViewUtils.setVisible(binding.tvMedalGet, false)//隐藏 获取勋章按钮
                ReHttpHelper.getMyMedal(userIdx).flowOn(Dispatchers.IO).collect {
                    medalData = it
                    refreshMedalList()
                }
            }
        }, {})

        //为导航栏留出内边距
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView, ::applyNavigationInsets)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: EventMedal) {//佩戴勋章成功 刷新列表
        // Events are ignored on another user's wall; only the own wall is refetched, using
        // getMedals.
        if (userIdx != AppUser.get().idx) return
        ViewUtils.launch(lifecycleScope, {
            ReHttpHelper.getMedals().flowOn(Dispatchers.IO).collect {
                medalData = it
                refreshMedalList()
            }
        }, {})

    }

    private fun refreshMedalList() {
        medalData ?: return
        // The own wall counts totalLitNum and another user's wall counts totalNum, so the same
        // string shows a different total depending on whose medals these are.
        binding.tvMedalCount.text = BaseApp.getInstance2().getString(R.string.medal_get_count,
            if (userIdx == AppUser.get().idx) medalData!!.totalLitNum  //获取我的勋章列表
            else medalData!!.totalNum // 获取其他人勋章列表
        )
        // Cleared before refilling, so after a tab switch only the chosen group is listed, never a
        // mix of both.
        medals.clear()
        if (showBasicMedals) {
            medals.addAll(medalData!!.list1)//展示基础勋章
        } else {
            medals.addAll(medalData!!.list2)//展示活动勋章
        }

        // The empty label is shown exactly when the chosen group has no medals, for example list2
        // empty while list1 holds five.
        if (medals.size > 0) {
            ViewUtils.setVisible(binding.tvMedalEmpty, false)
        } else {
            ViewUtils.setVisible(binding.tvMedalEmpty, true)
        }
        // A new adapter is built and attached on every refresh, and the click listener is set on
        // that same new instance.
        val adapter = MedalListAdapter(medals)
        binding.recyclerView.adapter = adapter
        adapter.setItemClickListener { viewGroup, view, item, i ->
            onMedalItemClick(
                viewGroup,
                view,
                item,
                i
            )
        }
    }

    private fun onMedalItemClick(viewGroup: ViewGroup?, view: View, medal: Medal, i: Int) {
        // Written onto the clicked item itself before it is passed on: true only on the signed-in
        // user's own wall and only when the medal's useridx is positive, so medals on another
        // user's wall never open as owned.
        medal.isOwner = (userIdx == AppUser.get().idx) && (medal.useridx > 0)
        startActivity(MedalDetailActivity.createIntent(this, medal))
    }

    companion object {
        //userIdx 用户id ；name:用户昵称； head：用户头像地址
        fun start(context: Context, userIdx: Long, name: String, head: String) {
            val intent = Intent(context, MedalWallActivity::class.java)
            intent.putExtra("userIdx", userIdx)
            intent.putExtra("name", name)
            intent.putExtra("head", head)
            context.startActivity(intent)
        }
    }

    private fun applyNavigationInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // setPadding replaces any padding from the layout; with a 48 px bottom navigation bar and
        // no side bars the list gets padding (0, 0, 0, 48), keeping its last rows above the bar.
        v.setPadding(
            navInsets.left,
            navInsets.top,
            navInsets.right,
            navInsets.bottom
        )
        // Returned unchanged, so the insets are not consumed here.
        return insets
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()

            R.id.iv_help -> {//规则
                // Always uses the signed-in user's idx and web token, even on another user's wall;
                // Uri.Builder encodes both as query parameters before the page opens in a web
                // dialog of width 300 and height 350.
                val url = Uri.parse(Url.getLives("/activity/medalRule")).buildUpon()
                    .appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("token", AppUser.get().webToken).build().toString()
                WebViewDF.create(url, webType = 1, height = 350, width = 300)
                    .showSafely(supportFragmentManager)
            }

            R.id.tv_medal_active -> {//切换活动勋章
                // The flag is set before the refresh so the list is rebuilt from list2; the
                // selection states are updated afterwards to highlight the active tab.
                showBasicMedals = false
                refreshMedalList()
                binding.tvMedalBasic.setSelected(false)
                binding.tvMedalActive.setSelected(true)
            }

            R.id.tv_medal_basic -> {//切换基础勋章
                showBasicMedals = true
                refreshMedalList()
                binding.tvMedalBasic.setSelected(true)
                binding.tvMedalActive.setSelected(false)
            }

            else -> {}
        }
    }
}
