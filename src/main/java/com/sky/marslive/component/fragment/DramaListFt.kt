/*
 * Shows a drama's episodes in a six-column grid, with up to five range tabs that each jump to a
 * block of thirty episodes. newInstance stores the drama and a starting index in the arguments.
 * onViewCreated reads them back, labels and reveals only the tabs the episode count needs, then
 * loads the episode list off the main thread and builds the adapter. onClick moves the selection
 * between tabs and scrolls the grid. Tapping an episode posts an EventChangeDramaPlay on the
 * default EventBus rather than calling any host directly.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.DramaPlayListAdapter
import com.sky.marslive.databinding.FragmentDramaListViewpagerBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.DramaInfo
import com.sky.marslive.model.busevent.EventChangeDramaPlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import ext.ViewUtils
import kotlin.math.min

class DramaListFt : AppBaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentDramaListViewpagerBinding
    /**
     * Read from the arguments in onViewCreated. While it is null, tabs two to five ignore clicks
     * and no list is loaded.
     */
    private var drama:DramaInfo? = null

    override fun onClick(v: View?) {
        // Every tab is cleared first so that at most one stays selected after the when below; an
        // unknown id, or a guarded tab while drama is null, leaves none selected.
        binding.tvListIndex1.isSelected = false
        binding.tvListIndex2.isSelected = false
        binding.tvListIndex3.isSelected = false
        binding.tvListIndex4.isSelected = false
        binding.tvListIndex5.isSelected = false
        when(v?.id) {
            R.id.tv_list_index1 -> {
                binding.tvListIndex1.isSelected = true
                binding.recyclerView.smoothScrollToPosition(0)
            }
            R.id.tv_list_index2 -> {
                if(drama != null) {
                    binding.tvListIndex2.isSelected = true
                    // Each tab scrolls to the first episode of its block: tab k goes to position
                    // 30 × (k − 1), so the 31-60 tab goes to 30.
                    binding.recyclerView.smoothScrollToPosition(30)
                }
            }
            R.id.tv_list_index3 -> {
                if(drama != null) {
                    binding.tvListIndex3.isSelected = true
                    binding.recyclerView.smoothScrollToPosition(60)
                }
            }
            R.id.tv_list_index4 -> {
                if(drama != null) {
                    binding.tvListIndex4.isSelected = true
                    binding.recyclerView.smoothScrollToPosition(90)
                }
            }
            R.id.tv_list_index5 -> {
                if(drama != null) {
                    binding.tvListIndex5.isSelected = true
                    binding.recyclerView.smoothScrollToPosition(120)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drama_list_viewpager, container, false)
        binding.click = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if(bundle != null) {
            drama = bundle.getParcelable("drama")
            if(drama != null) {
                // min caps a block's end at the real count. With 75 episodes the tabs read 1-30,
                // 31-60 and 61-75, and tabs four and five keep the visibility set in the layout.
                binding.tvListIndex1.text = "1-${min(30, drama!!.totalEpisodeNum)}"
                binding.tvListIndex1.isSelected = true
                if(drama!!.totalEpisodeNum > 30) {
                    binding.tvListIndex2.visibility = View.VISIBLE
                    binding.tvListIndex2.text = "31-${min(60, drama!!.totalEpisodeNum)}"
                }
                if(drama!!.totalEpisodeNum > 60) {
                    binding.tvListIndex3.visibility = View.VISIBLE
                    binding.tvListIndex3.text = "61-${min(90, drama!!.totalEpisodeNum)}"
                }
                if(drama!!.totalEpisodeNum > 90) {
                    binding.tvListIndex4.visibility = View.VISIBLE
                    binding.tvListIndex4.text = "91-${min(120, drama!!.totalEpisodeNum)}"
                }
                if(drama!!.totalEpisodeNum > 120) {
                    binding.tvListIndex5.visibility = View.VISIBLE
                    // The last tab has no upper cap, so every episode past 120 falls into it.
                    binding.tvListIndex5.text = "121-${drama!!.totalEpisodeNum}"
                }
                // Collection runs in the view lifecycle scope, so it stops when the view is
                // destroyed. flowOn moves only the upstream request onto IO, while the collect
                // block stays on the scope's thread and can touch views. Failures go to
                // IgnoreErrorHandler and leave the grid empty.
                ViewUtils.launchCatching(viewLifecycleOwner.lifecycleScope, {
                    ReHttpHelper.getDramaList(drama!!.dramaId)
                        .flowOn(Dispatchers.IO).collect { episodeInfo ->
                        val adapter = DramaPlayListAdapter(episodeInfo.episodeList)
                        // Marks the episode index passed to newInstance; Bundle.getInt gives 0
                        // when the key is absent.
                        adapter.setCheckedPosition(bundle.getInt("index"))
                        binding.recyclerView.adapter = adapter
                        // With six columns, each thirty-episode block fills five rows.
                        binding.recyclerView.layoutManager = GridLayoutManager(context, 6)
                        // The whole episodeInfo and the tapped position travel in the event, so a
                        // subscriber such as DramaPlayListDF can react without holding a reference
                        // to this fragment.
                        adapter.setItemClickListener { _, _, _, position ->
                            EventBus.getDefault().post(EventChangeDramaPlay(episodeInfo, position))
                        }
                    }
                }, IgnoreErrorHandler)
            }
        }
    }

    companion object {
        /**
         * Both keys must match what onViewCreated reads. A null drama is stored as is and leaves
         * the fragment with no range labels and no list.
         */
        fun newInstance(drama: DramaInfo?, index: Int) = DramaListFt().apply {
            arguments = Bundle().apply {
                putParcelable("drama", drama)
                putInt("index", index)
            }
        }
    }
}
