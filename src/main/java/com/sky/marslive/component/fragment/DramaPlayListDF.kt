/*
 * Dialog pinned to the bottom of the screen that shows a drama's cover, title and episode count
 * above two ViewPager tabs, info and episode list. It hands its drama and starting index on to the
 * child fragments it builds in onViewCreated. It listens on the default EventBus for
 * EventChangeDramaPlay, which DramaListFt posts when an episode is tapped, and closes itself in
 * response. Registration in onViewCreated is paired with unregistration in onDestroyView.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.DialogDramaPlayListBinding
import com.sky.marslive.model.DramaInfo
import com.sky.marslive.model.busevent.EventChangeDramaPlay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ext.ViewUtils

class DramaPlayListDF : AppBaseDF() {
    private lateinit var binding: DialogDramaPlayListBinding
    private var drama: DramaInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_drama_play_list, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with register in onViewCreated; without it the bus would keep delivering events
        // to a dialog whose view is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventDramaPlay: EventChangeDramaPlay) {
        // Picking an episode closes the dialog; the event's content is not read here.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Full width, 527 dp tall and anchored to the bottom edge.
        setWindowLayout(
            Gravity.BOTTOM,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewUtils.dpToPxInt(527)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        val bundle = arguments
        if(bundle != null) {
            drama = bundle.getParcelable("drama")
            val tabs: MutableList<Fragment> = ArrayList()
            tabs.add(DramaInfoFt.newInstance(drama))
            // Tab order puts info at index 0 and the list at index 1, which the currentItem line
            // below relies on.
            tabs.add(DramaListFt.newInstance(drama, bundle.getInt("index")))
            val titles: MutableList<String> = ArrayList()
            titles.add(getString(R.string.drama_play_info))
            titles.add(getString(R.string.drama_play_list))
            val adapter = HomePageAdapter(childFragmentManager, tabs, titles)
            binding.viewPager.adapter = adapter
            val tabLayout = binding.tabLayout
            tabLayout.setupWithViewPager(binding.viewPager)
            // Opens on the episode list tab rather than the info tab.
            binding.viewPager.currentItem = 1
            if(drama != null) {
                binding.ivCover.setImage(drama!!.coverUrl)
                binding.tvName.text = drama!!.title
                // The header is filled only when a drama was passed; otherwise the layout's
                // defaults stay.
                binding.tvNum.text = BaseApp.getInstance2().getString(R.string.total_episode, drama!!.totalEpisodeNum)
            }
        }
    }

    companion object {
        fun newInstance(drama: DramaInfo?, index: Int) = DramaPlayListDF().apply {
            arguments = Bundle().apply {
                putParcelable("drama", drama)
                putInt("index", index)
            }
        }
    }
}
