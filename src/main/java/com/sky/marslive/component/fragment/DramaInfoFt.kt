/*
 * Shows a drama's introduction and, below it, a list of random series fetched over HTTP. Both
 * requests run in the view lifecycle scope: the flow's upstream work moves to the IO dispatcher,
 * and results are collected back in that scope. Tapping a series loads that drama's list and posts
 * it on EventBus as an EventChangeDramaPlay, so this fragment plays nothing itself.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.DramaRandomAadapter
import com.sky.marslive.databinding.FragmentDramaListInfoBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.DramaInfo
import com.sky.marslive.model.busevent.EventChangeDramaPlay
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

class DramaInfoFt : AppBaseFragment(){
    companion object {
        /**
         * drama may be null, and a null value leaves the introduction text unset in onViewCreated.
         */
        fun newInstance(drama: DramaInfo?): DramaInfoFt {
            val ft = DramaInfoFt()
            val bundle = Bundle()
            bundle.putParcelable("drama", drama)
            ft.arguments = bundle
            return ft
        }
    }

    private var drama: DramaInfo? = null
    private lateinit var mBinding: FragmentDramaListInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_drama_list_info,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getParcelable<DramaInfo>("drama")?.let {
            drama = it
            mBinding.tvInfo.text = it.introduce
        }

        // Each emission replaces the adapter, so only the last list stays on screen; the second
        // lambda given to launchSafely hides the tvRecommend view.
        viewLifecycleOwner.lifecycleScope.launchSafely(
            {
                ReHttpHelper.getRandomSeries().flowOn(Dispatchers.IO).collect {
                    mBinding.recyclerView.adapter = DramaRandomAadapter(it).also { adapter ->
                        adapter.setItemClickListener { parent, view, item, position ->
                            Log.e("drama_info", "onViewCreated: ${item.title}", )
                            // Items in this list are themselves DramaInfo, so the tapped item's
                            // dramaId drives the next request.
                            loadDramaList(item)
                        }
                    }
                }
            }, {
                mBinding.tvRecommend.visibility = View.GONE
            }
        )
    }

    private fun loadDramaList(item: DramaInfo) {
        // Each emitted list is posted with 0 as the second argument; the second lambda is empty,
        // so nothing is shown or posted on that path.
        viewLifecycleOwner.lifecycleScope.launchSafely({
            ReHttpHelper.getDramaList(item.dramaId).flowOn(Dispatchers.IO).collect {
                EventBus.getDefault().post(EventChangeDramaPlay(it, 0));
            }
        }, {
        })
    }

}
