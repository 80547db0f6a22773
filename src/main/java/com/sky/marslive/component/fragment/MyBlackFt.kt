/*
 * Lists the blacklisted users held by BlackUserList and lets the user open a profile or unblock an
 * entry. The adapter displays the list returned by getBlackUsers, cast to MutableList. Unblocking
 * sends a request, and only when that request emits does UnblockCollector drop the entry from the
 * list, remove it from BlackUserList and refresh the adapter. A failed request only shows a toast
 * and leaves the list unchanged.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.gift.mount.BlackUserList
import app.util.ToastUtils
import com.sky.fmstar.R
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.MeBlackAdapter
import com.sky.marslive.databinding.MeBlackFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.BlackUser
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class MyBlackFt : AppBaseFragment() {
    private lateinit var binding: MeBlackFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_black_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the returned list to be mutable, because UnblockCollector removes
        // entries from it.
        val list = BlackUserList.instance.getBlackUsers() as MutableList<BlackUser>
        val adapter = MeBlackAdapter(list)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setItemClickListener { _, _, user, position ->
            startActivity(UserDetailActivity.buildIntent(activity, user.toUseridx.toInt()))
        }
        adapter.setEventListener { _, position ->
            val blackidx = list[position].toUseridx
            ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
                ReHttpHelper.blackUser(2, blackidx)
                    .flowOn(Dispatchers.IO)
                    .collect(UnblockCollector(list, blackidx, adapter))
            }, UnblockFailureHandler)
        }
    }

    /**
     * Removes only the first entry with the matching id. If none matches, the local list stays as
     * it is, but the success toast and the BlackUserList removal still happen.
     */
    private inner class UnblockCollector constructor(private val list: MutableList<BlackUser>, private val blackidx: Long,private val adapter: MeBlackAdapter) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().toUseridx == blackidx) {
                    iterator.remove()
                    break
                }
            }
            ToastUtils.showResToast(R.string.delete_sucess)
            BlackUserList.instance.removeUser(blackidx)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A stateless handler shared by every unblock request; any exception from the request ends in
     * the failure toast.
     */
    private object UnblockFailureHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            ToastUtils.showResToast(R.string.delete_fail)
        }
    }
}
