/*
 * Lists quick-speak entries taken from AppUser's shared speakInfoList in a bottom dialog. Tapping
 * one hands its content to the listener and closes the dialog. The event callback asks for
 * confirmation and then calls anchorDelTer. Each emission removes the entry from the shared list
 * and the local items list. New QuickSpeakInfo objects arrive through EventBus and are put first
 * in both lists, so the adapter list and the shared list stay in the same order.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.AnchorChatAddAdapter
import com.sky.marslive.databinding.DialogAnchorChatAddBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.QuickSpeakInfo
import ext.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.flow.flowOn

class AnchorChatAddDF : AppBaseDF() {

    private lateinit var mBinding: DialogAnchorChatAddBinding
    private var adapter: AnchorChatAddAdapter? = null
    /**
     * Local list backing the adapter. It is mutated in place so that the adapter, which holds this
     * same list, sees every change after a notify call.
     */
    private val items: MutableList<QuickSpeakInfo> = mutableListOf()

    /**
     * Optional; when it is unset, selecting an entry still dismisses the dialog.
     */
    private var listener: OnContentSelectListener? = null

    fun setListener(listener: OnContentSelectListener) {
        this.listener = listener
    }

    interface OnContentSelectListener {
        fun onContentSelected(content: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets onEvent receive QuickSpeakInfo posts from the input dialog's
        // lifetime onward; it is paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_anchor_chat_add, container, false
        )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(quickSpeakInfo: QuickSpeakInfo) {
        // Index 0 puts the newest entry on top in both lists. A full refresh is used because the
        // insertion shifts every position.
        items.add(0, quickSpeakInfo)
        adapter?.notifyDataSetChanged()
        AppUser.get().speakInfoList.add(0, quickSpeakInfo)
    }

    override fun onStart() {
        super.onStart()
        // Full screen width, 300 dp tall, anchored to the bottom edge.
        setWindowLayout(
            Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(300f)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copies the shared list's current entries into items. Later changes are mirrored by hand
        // in onEvent and in the delete flow.
        items.addAll(AppUser.get().speakInfoList)
        adapter = AnchorChatAddAdapter(items)
        mBinding.recyclerView.adapter = adapter
        adapter?.setItemClickListener { _, view, info, _ ->
            this.listener?.onContentSelected(info.content)
            this.dismiss()
        }

        adapter?.setEventListener { view, position ->
            val dialog = AppCommonDF.newInstanceWithButtons(
                getString(R.string.chat_common_del)
            )
            // position comes from the event, but the item is looked up only when the positive
            // button is pressed.
            dialog.setOnClickCallback { which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Captured once so that both removals below act on the same entry, even if
                    // items shifts while the request runs.
                    val target = items[position]
                    ViewUtils.launchCatching(
                        viewLifecycleOwner.lifecycleScope, {
                            // flowOn moves only the upstream request to IO. The collect body runs
                            // in the view lifecycle scope, so list and adapter changes happen
                            // there, and the job is cancelled when the view is destroyed.
                            ReHttpHelper.anchorDelTer(target.id).flowOn(Dispatchers.IO).collect {
                                // The shared list is updated first, by equality, using the entry
                                // captured when the delete was confirmed.
                                AppUser.get().speakInfoList.remove(target)
                                // Drop the deleted entry from the local list
                                val iterator = items.iterator()
                                // The iterator's own remove is used so that deleting during
                                // traversal does not throw ConcurrentModificationException.
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    // The loop breaks right after removal of the captured entry.
                                    if (target.id == item.id) {
                                        iterator.remove()
                                        adapter?.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }, {

                        }
                    )

                } else {
                    dialog.dismiss()
                }
            }
            // Shown through childFragmentManager so that the confirmation belongs to this dialog
            // fragment.
            dialog.showSafely(childFragmentManager)
        }

        mBinding.tvAdd.setOnClickListener {
            // Also shown as a child of this dialog.
            val dialog = AnchorChatAddInputDF()
            dialog.showSafely(childFragmentManager)
        }

        mBinding.ivBack.setOnClickListener {
            this.dismiss()
        }

    }

}
