/*
 * Binds each DramaInfo into a card with title, episode count and cover, plus a nested horizontal
 * list of its episodes that is rebuilt on every bind. Tapping an episode, or scrolling the nested
 * list until its last entry is fully visible, starts DramaPlayActivity with the DramaInfo under
 * the "drama" extra. Only tap launches add an "index" extra; the scroll path opens the activity
 * without one. The activity passed in serves both as the nested layout manager's context and as
 * the starter of DramaPlayActivity.
 */
package com.sky.marslive.component.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.DramaPlayActivity
import com.sky.marslive.databinding.ItemMyDramaBinding
import com.sky.marslive.model.DramaBean
import com.sky.marslive.model.DramaInfo

class MyDramaAdapter(list: MutableList<DramaInfo>,private var activity: FragmentActivity) : AppBaseAdapter<DramaInfo, ItemMyDramaBinding>(list, R.layout.item_my_drama) {
    override fun bindItem(
        binding: ItemMyDramaBinding,
        info: DramaInfo,
        position: Int
    ) {
        binding.position = position
        binding.click = eventListener
        binding.tvName.text = info.title
        binding.tvNum.text = BaseApp.getInstance2().getString(R.string.total_episode, info.totalEpisodeNum)
        binding.ivCover.setImage(info.coverUrl)
        // The episodes are copied into a new list so that appending the extra entry leaves
        // info.episodeList unchanged; openDramaPlay compares the two sizes.
        val dramaList = mutableListOf<DramaBean>()
        dramaList.addAll(info.episodeList)
        val maxSize = 4
        // With more than four episodes, an extra DramaBean(isMore = true) is appended as the last
        // entry; five episodes make six entries.
        if(dramaList.size > maxSize){
            dramaList.add(DramaBean(isMore = true))
        }
        // A new MyDramaListAdapter and layout manager are created on each bind, so the nested list
        // always shows the current item's episodes.
        val adapter = MyDramaListAdapter(dramaList)
        val layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerViewList.layoutManager = layoutManager
        binding.recyclerViewList.adapter = adapter
        // The click callback captures this bind's info and dramaList, so a tap maps to the drama
        // the row currently shows.
        adapter.setItemClickListener { group, view, item, position ->
            openDramaPlay(info,this,dramaList,group, view, item,position)
        }
        // Recycled rows keep their RecyclerView, so a listener left by an earlier drama is removed
        // before this one is added; without this, one scroll could open the wrong drama or open it
        // more than once.
        binding.recyclerViewList.clearOnScrollListeners()
        binding.recyclerViewList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            // onScrolled fires repeatedly while the end stays in view; this flag limits that to
            // one launch until the end scrolls out again.
            private var opened = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Fires only when the extra entry exists (more than four episodes) and the last
                // fully visible position reaches the final index; for example, five episodes give
                // six entries, so position 5 must be fully shown. A position of -1 means no entry
                // is fully visible.
                if(lastItemPosition != -1 && dramaList.size > maxSize && lastItemPosition >= dramaList.size - 1){
                    if (opened) return
                    opened = true
                    val intent = Intent(activity, DramaPlayActivity::class.java)
                    intent.putExtra("drama",info)
                    activity.startActivity(intent)
                } else {
                    opened = false
                }
            }
        })
    }
    /**
     * Does nothing when the drama has no episodes; otherwise it uses the passed adapter's activity
     * to start playback with the tapped position as the index.
     */
    private fun openDramaPlay(info:DramaInfo,adapter:MyDramaAdapter,dramaList: MutableList<DramaBean>,group: ViewGroup?, view: View, item: DramaBean,position: Int){
        if (info.episodeList.isNotEmpty()) {
            val intent = Intent(adapter.activity, DramaPlayActivity::class.java)
            intent.putExtra("drama", info)
            // The last row starts at index 0 only when it is the appended op entry, which happens
            // with more than four episodes.
            val index = if (position == dramaList.size - 1 && dramaList.size > info.episodeList.size) 0 else position
            intent.putExtra("index",index)
            adapter.activity.startActivity(intent)
        }
    }

}
