/*
 * Shows a dialog with a grid of recommended anchors taken from an activity-scoped view model, lets
 * the user tick several of them, and sends the ticked ids in one request. The anchors list is the
 * shared state: the view-model observer refills it, the adapter is built over it, item clicks flip
 * each entry's isSelected flag, and the send button reads those flags back. An empty or null
 * result from the view model, or sending with nothing ticked, just closes the dialog.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.RecommeneFollowAdapter
import com.sky.marslive.component.vm.RecommendVM
import com.sky.marslive.databinding.DialogNewUserRemommendFollowBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.RoomAnchor
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import app.util2.AppUtils

class NewUserReFollowDF : AppBaseDF() {

    private lateinit var binding: DialogNewUserRemommendFollowBinding
    private var recommendVM: RecommendVM? = null
    private var followAdapter: RecommeneFollowAdapter ?= null
    /**
     * Cleared and refilled in place, never reassigned, so it stays the same instance that was
     * handed to the adapter.
     */
    private val anchors = mutableListOf<RoomAnchor>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_new_user_remommend_follow,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Centred dialog with a fixed width of 316dp converted to pixels and a height that follows
        // its content.
        setWindowLayout(Gravity.CENTER, ViewUtils.dp2px(316f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh is started before the observer is attached. Delivery waits until the
        // fragment is started, and by then the adapter below has been assigned.
        recommendVM = getActivityVM(RecommendVM::class.java)
        recommendVM?.refresh()
        recommendVM?.listData?.observe(this) {
            // A non-empty list replaces the current contents. A null or empty list, for example
            // when there are no recommendations, closes the dialog instead of showing an empty
            // grid.
            if (AppUtils.isListNotEmpty(it)) {
                anchors.clear()
                anchors.addAll(it!!)
                followAdapter?.notifyDataSetChanged()
            } else {
                dismissAllowingStateLoss()
            }
        }

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        followAdapter = RecommeneFollowAdapter(anchors)
        binding.recyclerView.adapter = followAdapter
        // Flips the stored flag and shows or hides only the tapped item's tick view, without
        // rebinding the whole list.
        followAdapter?.setItemClickListener { _, itemView, anchor, position ->
            anchors[position].isSelected = !anchor.isSelected
            val v = itemView.findViewById<View>(R.id.iv_follow_selected)
            ViewUtils.setVisible(v, anchors[position].isSelected)
        }

        binding.layoutSend.setOnClickListener {
            // A hash set drops duplicate ids, so two ticked entries with userIdx 7 send 7 once.
            // Ids are joined as "3,7,12", in no guaranteed order.
            val set = hashSetOf<Long>()
            anchors.forEach {
                if (it.isSelected) {
                    set.add(it.userIdx)
                }
            }
            // With nothing ticked, no request is made.
            if (set.size > 0) {
                // the dialog is closed once the request completes or fails
                ViewUtils.launchCatching(viewLifecycleOwner.lifecycleScope, {
                    ReHttpHelper.saveRecommendAnchor(set.joinToString(separator = ","))
                        .flowOn(Dispatchers.IO)
                        .onCompletion {
                            dismissAllowingStateLoss()
                        }
                        .collect {

                        }
                }, {
                    dismissAllowingStateLoss()
                })
            } else {
                dismissAllowingStateLoss()
            }

        }
    }

}
