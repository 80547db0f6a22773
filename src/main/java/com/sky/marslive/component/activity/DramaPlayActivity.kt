/*
 * Hosts a DramaPlayFragment that plays a short drama, plus a slide layout that drives episode
 * selection. The drama and starting index come from the "drama" and "index" extras in both
 * onCreate and onNewIntent, and the index is clamped to at least 0. A new intent updates the
 * existing fragment instead of adding another one. The fragment is looked up by its class simple
 * name, so a restored instance is reused rather than duplicated. updateAnchors and
 * updateAnchorIndex set the slide layout's anchors and position, and each slide is forwarded to
 * the fragment's selectEpisode.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.DramaPlayFragment
import com.sky.marslive.databinding.ActivityDramaPlayBinding
import com.sky.marslive.model.DramaBean
import com.sky.marslive.model.DramaInfo
import app.util2.WindowUtils

/**
 * 短剧播放页
 *
 * Intent extras: "drama" → DramaInfo, "index" → Int 起始剧集
 */
class DramaPlayActivity : BaseTopActivity() {

    private lateinit var mBinding: ActivityDramaPlayBinding
    private var drama: DramaInfo? = null
    private var index: Int = 0
    private var fragment: DramaPlayFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏样式；API < 35 时另设透明状态栏
        WindowUtils.setLightStatusBar(window)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            makeStatusBarTransparent(window)
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drama_play)

        // 从 Intent extras 读取短剧信息
        intent?.let {
            drama = it.getParcelableExtra("drama")
            // A negative extra such as -2 becomes 0.
            index = it.getIntExtra("index", 0).coerceAtLeast(0)

            // 直接通过 FragmentManager 添加 Fragment
            val restored = supportFragmentManager.findFragmentByTag(DramaPlayFragment::class.java.simpleName) as? DramaPlayFragment
            // On recreation the tag lookup finds the fragment the system restored, so only a first
            // launch creates and adds one.
            fragment = restored ?: DramaPlayFragment.createFragment(drama, index)
            if (restored == null) fragment?.let { fg ->
                supportFragmentManager.beginTransaction()
                    .add(R.id.framelayout, fg, DramaPlayFragment::class.java.simpleName)
                    .commit()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            drama = it.getParcelableExtra("drama")
            index = it.getIntExtra("index", 0).coerceAtLeast(0)
            // fragment is null here only if onCreate ran without an intent.
            fragment?.updateDrama(drama, index)
        }
    }

    fun updateAnchorIndex(i: Int) {
        mBinding.dramaSlideLayout.setAnchorIndex(i)
    }

    /** 设置滑动锚点，滑动时通知 Fragment 切换剧集 */
    fun updateAnchors(newAnchors: List<*>) {
        // Positions the layout at the intent's index before the anchors are replaced and the slide
        // listener is attached.
        mBinding.dramaSlideLayout.setAnchorIndex(index)
        @Suppress("UNCHECKED_CAST")
        mBinding.dramaSlideLayout.setAnchors(newAnchors as List<DramaBean>)
        mBinding.dramaSlideLayout.setOnSlideListener { i ->
            fragment?.selectEpisode(i)
        }
    }
}
