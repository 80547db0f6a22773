/*
 * Lists the evaluations for one user, with paging driven by the RecyclerView's load-more hook. The
 * user id arrives through the arguments set by newInstance. It is copied into the activity-scoped
 * EvaluateVM as its target, and then a refresh is requested. The view model's listData LiveData
 * feeds the adapter from then on.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.CallEvaluateAdapter
import com.sky.marslive.component.vm.EvaluateVM
import com.sky.marslive.databinding.FragmentChatEvaluateBinding

class CallEvaluateFt : AppBaseFragment() {

    private lateinit var mBinding: FragmentChatEvaluateBinding

    private var viewModel: EvaluateVM? = null
    private var adapter: CallEvaluateAdapter? = null
    private var userId: Long = 0

    companion object {
        fun newInstance(userId: Long): CallEvaluateFt {
            val fragment = CallEvaluateFt()
            val bundle = Bundle()
            bundle.putLong("to_user_other", userId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    private fun canLoadMore(): Boolean {
        // Reports false when no view model is set; otherwise it returns whatever the view model's
        // loadMore returns.
        viewModel?.let {
            return it.loadMore()
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_chat_evaluate,
                container,
                false
            )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            userId = it.getLong("to_user_other")
        }
        // The view model is activity-scoped and outlives this view, so targetId is set again
        // before each refresh.
        viewModel = getActivityVM<EvaluateVM>(EvaluateVM::class.java)
        viewModel?.targetId = userId
        viewModel?.refresh()

        // Reset on every new view so that a recreated RecyclerView gets its own adapter. The first
        // emission builds the adapter around that list, and later emissions only call
        // notifyDataSetChanged, so the adapter keeps the list object it was built with.
        adapter = null
        viewModel?.listData?.let {
            it.observe(viewLifecycleOwner) { evalList ->
                if (adapter == null) {
                    adapter = CallEvaluateAdapter(evalList, R.layout.item_chat_evaluate)
                    mBinding.recyclerView.setAdapter(adapter)
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.setOnLoadMoreListener {
            canLoadMore()
        }
    }
}
