/*
 * Runs a search screen where the Enter key, the search button or an ACTION_SEARCH intent sends the
 * query to a SearchUserFragment. On creation the activity finds that fragment by tag, or creates
 * it if it is missing. It then starts a coroutine that fetches the hot live list and hands it to
 * HotCollector. HotCollector samples six anchors into `anchors` and shows them as recommendations
 * in the fragment. `fragment` must be set before loadLiveList or handleSearchIntent runs, because
 * both paths dereference it with `!!`.
 */
package com.sky.marslive.component.activity

import android.app.SearchManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.SearchUserFragment
import com.sky.marslive.databinding.ActivitySearchBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.RoomAnchor
import ext.launchSafely
import app.util2.KeyboardUtils
import app.util2.WindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.util.ArrayList
import java.util.Random

class SearchActivity : BaseTopActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySearchBinding
    internal var anchors: List<RoomAnchor>? = null

    internal var fragment: SearchUserFragment? = null

    // Picks [number] random entries, removing them from [anchors]; returns [anchors] itself if it is not larger.
    internal fun sampleAnchors(number: Int, anchors: MutableList<RoomAnchor>): List<RoomAnchor> {
        // A number of 0 with a non-empty list falls through to the else branch and yields an empty
        // list; an empty list with a number of 6 returns that same empty list.
        if (number >= anchors.size) {
            return anchors
        } else {
            val picked: MutableList<RoomAnchor> = ArrayList()
            var i = number
            val random = Random()
            // Each pass draws an index below the current size and then removes that entry, so no
            // anchor is picked twice. With 10 anchors and a number of 6, the list ends with the 4
            // leftovers and `picked` holds 6.
            while (i > 0) {
                var index = random.nextInt(anchors.size)
                picked.add(anchors.get(index))
                anchors.removeAt(index)
                i--
            }
            return picked
        }
    }

    private fun handleSearchIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            fragment!!.startSearch(query)
        }
    }

    /**
     * Only the ACTION_UP of Enter starts a search, so one key press triggers one search. Every
     * other event returns false and reaches the EditText's default handling.
     */
    private fun onSearchKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            fragment!!.startSearch(binding.etInput.text.toString())
            return true
        }
        return false
    }

    fun setSearchText(suggestion: String) {
        binding.etInput.setText(suggestion)
        // Puts the cursor after the inserted suggestion.
        binding.etInput.setSelection(suggestion.length)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_delete -> {
                binding.etInput.setText("")
                binding.etInput.requestFocus()
            }
            R.id.tv_search -> {
                fragment!!.startSearch(binding.etInput.text.toString())
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWhiteStatusBar(window)
        binding = DataBindingUtil.setContentView<ActivitySearchBinding>(
            this,
            R.layout.activity_search
        )
        binding.click = this
        binding.etInput.setOnKeyListener { v, keyCode, event ->
            onSearchKey(
                v,
                keyCode,
                event
            )
        }
        // On API 35 and above, viewEmpty is made visible. Below that level it keeps the visibility
        // set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.viewEmpty.visibility = View.VISIBLE
        }
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Looking the fragment up by tag reuses the instance the FragmentManager restores after
        // recreation, so it is not added a second time.
        fragment =
            fm.findFragmentByTag("SearchUserFragment") as SearchUserFragment?
        if (fragment == null) {
            fragment = SearchUserFragment()
            ft.add(R.id.content, fragment!!, "SearchUserFragment")
            val args = Bundle()
            args.putString("type", "0")
            fragment!!.setArguments(args)
            ft.commit()
        }
        ft.show(fragment!!)

        loadLiveList()

        val intent = getIntent()
        // Handles the launch intent here; later intents arrive through onNewIntent.
        handleSearchIntent(intent)


        binding.etInput.requestFocus()
        KeyboardUtils.showKeyboardDelayed(binding.etInput, 100)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSearchIntent(intent)
    }

    fun loadLiveList() {

        // lifecycleScope cancels the request when the activity is destroyed. flowOn moves only the
        // upstream fetch to IO, so HotCollector runs in the scope's own dispatcher. Failures go to
        // IgnoreErrorHandler, which does nothing with them.
        launchSafely(lifecycleScope, {
            ReHttpHelper.hot("/api/Live/GetLiveList", 1, 1)
                .flowOn(Dispatchers.IO)
                .collect(HotCollector(this@SearchActivity))
        }, IgnoreErrorHandler)
    }


}
