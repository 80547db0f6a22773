/*
 * Shows a two-column grid of dramas backed by an activity-scoped DramaListVM. The fragment
 * requests a refresh whenever its view is created. It asks for a reload on pull-to-refresh or when
 * a login-change event arrives, and for more items when the list scrolls to its end. Every
 * emission of listData ends the loading and refreshing indicators. The adapter is built on the
 * first emission and only redrawn after that. Tapping an item wraps that single drama in a
 * DramaInfo and opens DramaPlayActivity.
 */
package com.sky.marslive.component.friend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.decoration.GridSpacingItemDecoration
import com.sky.marslive.component.activity.DramaPlayActivity
import com.sky.marslive.component.adapter.DramaListItemAdapter
import com.sky.marslive.component.fragment.AppBaseFragment
import com.sky.marslive.component.vm.DramaListVM
import com.sky.marslive.databinding.FragmentDramaListBinding
import com.sky.marslive.model.DramaBean
import com.sky.marslive.model.DramaInfo
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ext.ViewUtils

/**
 * Describe: 短剧列表
 *
 */
class DramaListFragment : AppBaseFragment() {

    /**
     * Obtained from the activity, so the same instance and its data are shared across views of
     * this fragment within that activity.
     */
    private lateinit var mDramaListVM: DramaListVM
    private lateinit var mBinding: FragmentDramaListBinding

    /**
     * Cleared in onDestroyView, so a recreated view builds a fresh adapter and adds its decoration
     * again.
     */
    private var adapter: DramaListItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_drama_list, container, false
        )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, which ties event delivery to the view's
        // lifetime.
        EventBus.getDefault().unregister(this)
        adapter = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUserLoginChangeInfo) {
        // Delivered on the main thread because of ThreadMode.MAIN, and only while the view exists.
        mDramaListVM.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        mDramaListVM = getActivityVM(DramaListVM::class.java)
        // Called each time the view is created, including after the view is recreated.
        mDramaListVM.refresh()

        mDramaListVM.listData.observe(viewLifecycleOwner) { list ->
            mBinding.recyclerView.setLoading(false)
            // Reached on every emission, whether it came from the first load, a reload or a
            // load-more.
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Only the first emission passes its list to the adapter. Later emissions hand it
            // nothing new and just ask it to redraw.
            if (adapter == null) {
                adapter = DramaListItemAdapter(list)
                mBinding.recyclerView.adapter = adapter
                // Added only alongside a new adapter, so the spacing does not stack up on later
                // emissions: 2 columns with 10 dp gaps.
                mBinding.recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        ViewUtils.dp2px(10)
                    )
                )
            } else {
                adapter?.notifyDataSetChanged()
            }

            // Set again on every emission, each time replacing the previous listener.
            adapter?.setItemClickListener { _, _, dramaBean, _ ->
                playDrama(dramaBean)
            }
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mDramaListVM.reload()
        }

        mBinding.recyclerView.setOnLoadMoreListener {
            mDramaListVM.loadMore()
        }
    }

    /**
     * Builds a DramaInfo holding just this one episode, then sends an episode index derived from
     * episodeNumber; for example, episode 3 becomes index 2.
     */
    fun playDrama(dramaBean: DramaBean) {
        val subItems = ArrayList<DramaBean>()
        subItems.add(dramaBean)
        val dramaInfo = DramaInfo(
            dramaBean.userId,
            dramaBean.dramaId,
            dramaBean.seriesTitle,
            dramaBean.introduce,
            null,
            dramaBean.coverUrl,
            dramaBean.totalEpisodeNum,
            subItems
        )
        val intent = Intent(activity, DramaPlayActivity::class.java)
        // Passing DramaInfo as an extra requires it to be Parcelable or Serializable.
        intent.putExtra("drama", dramaInfo)
        intent.putExtra("index", dramaBean.episodeNumber - 1)
        startActivity(intent)
    }
}
