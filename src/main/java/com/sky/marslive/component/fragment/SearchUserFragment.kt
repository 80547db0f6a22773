/*
 * Shows the current user's saved search keywords as clickable chips, runs paged keyword searches
 * through ReHttpHelper, and shows a recommended-anchor panel when a first-page search fails.
 * startSearch resets paging and calls doSearch. doSearch collects the result flow, switches the
 * screen to the result list, records the keyword in history and advances page. The result list's
 * load-more callback calls loadNextPage to fetch further pages until totalPage is passed. History
 * is a single MmkvStore string keyed by the user id, which loadHistory, saveHistory, showHistory
 * and clearHistory read or rewrite. The host activity supplies recommended anchors through
 * updateRecommend.
 */
package com.sky.marslive.component.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util2.DensityUtil
import app.util2.KeyboardUtils
import app.util2.MmkvStore
import com.sky.fmstar.R
import com.sky.marslive.component.activity.SearchActivity
import com.sky.marslive.component.adapter.SearchAdapter
import com.sky.marslive.component.adapter.SearchAnchorAdapter
import com.sky.marslive.component.view.FlowLayout
import com.sky.marslive.databinding.SearchUserFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.Search
import ext.launchSafely
import ext.showErrorToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * 搜索用户
 */
class SearchUserFragment : AppBaseFragment(), View.OnClickListener {

    /**
     * Last keyword given to startSearch; loadNextPage reuses it so later pages query the same
     * text.
     */
    private var keyword: String? = null
    private lateinit var binding: SearchUserFragmentBinding
    /**
     * Snapshot taken by showHistory; chip tags are indexes into this list, so onClick depends on
     * it having been loaded.
     */
    private var historyRecords: MutableList<String>? = null
    private var searchAdapter: SearchAdapter? = null
    private var recommendAdapter: SearchAnchorAdapter? = null
    /**
     * Next page to request, starting at 1; doSearch increments it after each successful page, so
     * once page 1 loads it holds 2.
     */
    private var page = 1
    private var totalPage = 1
    /**
     * True when the "type" argument equals "1"; in that mode the recommend panel stays hidden even
     * after a failed search.
     */
    private var isRecommendMode = false
    private val searchList = mutableListOf<Search>()
    private val recommendList = mutableListOf<RoomAnchor>()

    // Search history is stored per user as a comma-separated string
    private fun loadHistory(): MutableList<String> {
        val data: MutableList<String> = ArrayList()
        val uid = AppUser.get().idx
        // Keying by the user id text keeps a separate history for each user; a missing value
        // becomes an empty string.
        val historyText: String = MmkvStore.getString2(uid.toString(), "") ?: ""
        if (!TextUtils.isEmpty(historyText)) {
            // For example "a,b,c" splits into the entries a, b and c, kept in stored order.
            val entries = ",".toRegex().split(historyText).toTypedArray()
            data.addAll(listOf(*entries))
        }
        return data
    }

    fun updateRecommend(list: List<RoomAnchor>?) {
        // The list is refilled in place because recommendAdapter was built around this same list
        // instance.
        recommendList.clear()
        recommendList.addAll(list!!)
        recommendAdapter?.notifyDataSetChanged()
    }

    private fun incrementPage() {
        page++
    }

    private fun loadNextPage(): Boolean {
        // With totalPage 3, pages 1 to 3 are requested; after page 3 loads, page is 4 and this
        // returns false. The result tells the caller whether a request was started.
        return if (page <= totalPage) {
            doSearch(keyword, page)
            true
        } else {
            false
        }
    }

    private fun doSearch(keywords: String?, pageNum: Int) {
        // Tied to the view lifecycle, so collection stops when the view is destroyed; launchSafely
        // hands failures to onError.
        viewLifecycleOwner.lifecycleScope.launchSafely(
            block = {
                ReHttpHelper.search(keywords.orEmpty(), pageNum).flowOn(Dispatchers.IO)
                    .collect { paged ->
                        binding.searchUserList.visibility = View.GONE
                        binding.clRecommend.visibility = View.GONE
                        binding.tvSearchEmpty.visibility = View.GONE
                        binding.contentList.visibility = View.VISIBLE

                        // The keyword is written to history only after a successful response
                        // arrives.
                        saveHistory(keywords!!)
                        totalPage = paged.totalPage
                        // Page 1 replaces the previous results, while later pages append to them.
                        if (pageNum == 1) {
                            searchList.clear()
                        }
                        searchList.addAll(paged.list)
                        searchAdapter!!.notifyDataSetChanged()
                        incrementPage()
                    }
            },
            onError = { error ->
                if (pageNum == 1) {
                    binding.searchUserList.visibility = View.GONE
                    binding.tvSearchEmpty.visibility = View.VISIBLE
                    binding.contentList.visibility = View.GONE
                    if (!isRecommendMode) {
                        binding.clRecommend.visibility = View.VISIBLE
                    }
                }
                error.showErrorToast(R.string.search_error)
            }
        )
    }

    fun startSearch(keywords: String?) {
        keyword = keywords
        // Resetting page means doSearch's increments start again from 1 for the new keyword.
        page = 1
        doSearch(keywords, 1)
    }

    private fun showHistory() {
        val activity = activity ?: return
        historyRecords = loadHistory()
        val flowLayout = binding.searchUserList.findViewById<FlowLayout>(R.id.flow_search_record)
        flowLayout.removeAllViews()
        val length = historyRecords?.size

        // historyRecords was just assigned, so length is never null here; an empty history hides
        // the whole history panel.
        if (length == 0) {
            binding.searchUserList.visibility = View.GONE
            return
        }

        val padding = DensityUtil.dpToPx(10f)
        val height = DensityUtil.dpToPx(26f)
        for (i in 0 until length!!) {
            val textView = TextView(activity)
            textView.gravity = Gravity.CENTER
            textView.setPadding(padding, 0, padding, 0)
            textView.setSingleLine()
            textView.setBackgroundResource(R.drawable.selector_search_city_button)
            textView.textSize = 12f
            textView.text = historyRecords?.get(i)
            textView.setTextColor(Color.parseColor("#9CA4AD"))
            // The tag holds the entry's index so onClick can find the keyword again.
            textView.tag = i
            textView.setOnClickListener(this)

            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                height
            )
            params.setMargins(padding, padding / 2, padding, padding / 2)
            flowLayout.addView(textView, params)
        }
    }

    // Moves the keyword to the front of the history and keeps at most 10 entries
    private fun saveHistory(history: String?) {
        if (TextUtils.isEmpty(history)) {
            return
        }
        val userId = AppUser.get().idx
        val records = loadHistory()

        // Example: with [b, a, c], saving "a" gives [a, b, c]; saving "d" gives [d, b, a, c].
        if (records.size == 0) {
            records.add(history!!)
        } else {
            var isFound = false
            for (i in records.indices) {
                if (records[i] == history) {
                    records.removeAt(i)
                    records.add(0, history!!)
                    isFound = true
                    break
                }
            }
            if (!isFound) {
                records.add(0, history!!)
            }
        }

        val historyBuilder = StringBuilder()
        // Only the first ten entries are written, so an eleventh, oldest entry is dropped.
        val max = if (records.size > 10) 10 else records.size
        for (i in 0 until max) {
            if (i > 0) {
                historyBuilder.append(",")
            }
            historyBuilder.append(records[i])
        }
        MmkvStore.putString2(userId.toString(), historyBuilder.toString())
    }

    private fun clearHistory() {
        val uid = AppUser.get().idx
        // loadHistory treats the empty string as having no history.
        MmkvStore.putString2(uid.toString(), "")
        binding.searchUserList.findViewById<ViewGroup>(R.id.flow_search_record).removeAllViews()
        binding.searchUserList.visibility = View.GONE
    }

    override fun onClick(v: View) {
        // tv_clear and tv_change reach this handler through binding.click; history chips are
        // recognised by their Int tag.
        if (v.id == R.id.tv_clear) {
            clearHistory()
        } else if (v.id == R.id.tv_change) {
            (activity as SearchActivity).loadLiveList()
        } else if (v.tag is Int) {
            val tag = v.tag as Int
            // The keyword is shown in the activity's search box before the search starts.
            if (tag >= 0 && tag <= historyRecords!!.size && activity is SearchActivity) {
                (activity as SearchActivity).setSearchText(historyRecords!![tag])
                startSearch(historyRecords!![tag])
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_user_fragment,
            container,
            false
        )
        // Lets the layout's data binding send its clicks to onClick.
        binding.click = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity ?: return

        recommendAdapter = SearchAnchorAdapter(recommendList, activity)
        binding.recommendRecyclerView.adapter = recommendAdapter
        // Any scroll state change on the recommend list hides the soft keyboard.
        binding.recommendRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                KeyboardUtils.hideKeyboard(activity)
            }
        })

        searchAdapter = SearchAdapter(activity, searchList)
        binding.contentList.adapter = searchAdapter
        // The callback passes back loadNextPage's result, which tells the list whether another
        // page was requested.
        binding.contentList.setOnLoadMoreListener { loadNextPage() }

        // History chips are built before isRecommendMode is read from the arguments.
        showHistory()

        // The flag is set only when arguments exist and "type" is exactly "1".
        isRecommendMode = arguments != null && "1" == arguments?.getString("type")
        if (isRecommendMode) {
            binding.clRecommend.visibility = View.GONE
        }
    }
}
