/*
 * Shows a user's drama list in a RecyclerView, fed by a DramaVM, and opens DramaPlayActivity for a
 * tapped drama. onViewCreated registers with EventBus, passes the "userIdx" argument to the view
 * model, observes listData and then calls refresh; EventScollViewChange events call loadMore. The
 * adapter is built from the first emitted list, and later emissions only notify it.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sky.fmstar.R
import com.sky.marslive.component.activity.DramaPlayActivity
import com.sky.marslive.component.adapter.MyDramaAdapter
import com.sky.marslive.component.vm.DramaVM
import com.sky.marslive.databinding.FragmentLayoutRecyclerBinding
import com.sky.marslive.model.busevent.EventScollViewChange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDramaFt: AppBaseFragment() {

    /**
     * Nullable so onDestroyView can drop it; the next onViewCreated then builds a new adapter.
     */
    private var adapter: MyDramaAdapter? = null
    private lateinit var binding: FragmentLayoutRecyclerBinding
    private lateinit var viewModel: DramaVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_layout_recycler,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        viewModel = getActivityVM(DramaVM::class.java)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent.
            viewModel.userId = it.getLong("userIdx")
        }
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // An empty list sets haveData to false.
            binding.haveData = it.size > 0
            activity?.let { act ->
                if (adapter == null) {
                    adapter = MyDramaAdapter(it, act)
                    binding.recyclerView.adapter = adapter
                    adapter?.setEventListener { _, position ->
                        // Only dramas that have episodes can be opened in the player
                        if(it[position].episodeList.isNotEmpty()){
                            val i = Intent(activity, DramaPlayActivity::class.java)
                            i.putExtra("drama", it[position])
                            act.startActivity(i)
                        }
                    }
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        })
        // Called after the observer is attached.
        viewModel.refresh()
    }

    /**
     * Delivered on the main thread; each posted event calls loadMore while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventScollViewChange) {
        viewModel.loadMore()
    }

    companion object
}
