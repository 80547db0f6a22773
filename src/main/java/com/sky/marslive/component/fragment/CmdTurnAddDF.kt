/*
 * Shows a bottom-sheet picker for exactly eight CmdTurnItem entries and sends the chosen set over
 * the socket. onViewCreated takes the list from MusicManager.markSelectedDirectives, copies the
 * items already marked selected into selectedPids, and routes row taps to toggleSelection.
 * toggleSelection keeps each item's isSelect flag and selectedPids in step. On confirm, onClick
 * joins the ids, stores them under "turn_pids", sends message 2204, hands the same list to
 * MusicManager, notifies the listener and dismisses. The binding from onCreateView must exist
 * before onViewCreated and onClick use it.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import listener.SelectListener
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.CmdTurnAddAdapter
import com.sky.marslive.databinding.DialogCmdTurnAddBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.CmdTurnItem
import app.util2.MmkvStore
import app.gift.mount.MusicManager
import socket.CmdTurnMessage
import app.util.ToastUtils
import ext.ViewUtils

class CmdTurnAddDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogCmdTurnAddBinding
    /**
     * Holds pId strings in the order they were picked. Seeded items come first, in list order, so
     * the joined string follows this order.
     */
    private val selectedPids = ArrayList<String>()
    private var listener: SelectListener? = null

    private fun toggleSelection(
        adapter: CmdTurnAddAdapter,
        group: ViewGroup?,
        view: View,
        item: CmdTurnItem,
        position: Int
    ) {
        val isSelected = item.isSelect
        // Limit selection to 8 items
        if (!isSelected && selectedPids.size == 8) {
            ToastUtils.showResToast(R.string.cmd_turn_select_num_over)
            return
        }

        // Toggle selection state
        item.isSelect = !isSelected
        // Redraws the row after its flag changes. The id list is updated below either way.
        adapter.notifyItemChanged(position)

        // Update selected PIDs list
        if (item.isSelect) {
            selectedPids.add(item.pId.toString())
        } else {
            // Removes the first equal string, matched by value, so the row's current item object
            // does not matter.
            selectedPids.remove(item.pId.toString())
        }
    }

    fun setListener(listener: SelectListener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_cmd_back) {
            // Confirmation needs exactly eight picks. With seven, a toast shows and the dialog
            // stays open with nothing saved or sent.
            if (selectedPids.size != 8) {
                ToastUtils.showResToast(R.string.cmd_turn_select_num)
                return
            }
            // For example, pIds 3, 7 and 12 in pick order give "3,7,12", and the full set of eight
            // joins the same way.
            val pids = selectedPids.joinToString(",")
            MmkvStore.putString2("turn_pids", pids)
            val client = AppSocketHelper.getInstance()
            client.sendMsg(
                2204,
                0x01,
                BaseApp.getApp().roomAnchor.userIdx,
                CmdTurnMessage(pids, 0x20)
            )
            MusicManager.instance.setSelectedPids(selectedPids)
            // If setListener was never called, this step is skipped, but the id list is still
            // saved and sent.
            listener?.onSelect(pids)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cmd_turn_add,
            container,
            false
        )
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.BOTTOM, MATCH_PARENT, ViewUtils.dp2px(430f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When this returns null, no adapter is set and selectedPids stays empty, so confirming
        // always fails the count check.
        val list: List<CmdTurnItem>? = MusicManager.instance.markSelectedDirectives()
        if (list != null) {
            list.forEach {
                if (it.isSelect) {
                    selectedPids.add(it.pId.toString())
                }
            }
            val addAdapter = CmdTurnAddAdapter(list)
            binding.recyclerView.adapter = addAdapter
            addAdapter.setItemClickListener { group, view, item, position ->
                toggleSelection(addAdapter, group, view, item, position)
            }
        }
    }
}
