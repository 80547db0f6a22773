/*
 * Shows a 430dp bottom dialog listing CmdTurnRecord entries fetched from
 * ReHttpHelper.getHostDirectives. onViewCreated collects that flow in the view lifecycle scope
 * through ViewUtils.launch, and every emitted list goes to RecordCollector, which sets the empty
 * layout and installs a fresh adapter. Failures go to ErrorIgnorer, which does nothing, so the
 * dialog keeps whatever it showed before the error.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.CmdTurnRecordAdapter
import com.sky.marslive.databinding.DialogCmdTurnRecordBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.CmdTurnRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import ext.ViewUtils

class CmdTurnRecordDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogCmdTurnRecordBinding

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_cmd_back) {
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
            R.layout.dialog_cmd_turn_record,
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
        // Using viewLifecycleOwner's scope ties the collection to the view, so the scope is
        // cancelled when the view is destroyed.
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
           // flowOn moves only the upstream work to IO. collect, and so every view update in emit,
           // runs in the launching scope's context.
           ReHttpHelper.getHostDirectives().flowOn(Dispatchers.IO).collect(RecordCollector(this@CmdTurnRecordDF))
        }, ErrorIgnorer)
    }

    /**
     * Keeps a fragment reference so a nested class can reach the fragment's private binding.
     */
    private class RecordCollector(private val df: CmdTurnRecordDF) : FlowCollector<List<CmdTurnRecord>> {
        /**
         * Each emission replaces the adapter. An empty list keeps the empty layout showing.
         */
        override suspend fun emit(value: List<CmdTurnRecord>) {
            showRecords(value)
        }

        private suspend fun showRecords(value: List<CmdTurnRecord>) {
            // For example, an empty list makes the empty layout visible while the recycler view
            // gets an adapter with zero rows.
            df.binding.layoutEmpty.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
            df.binding.recyclerView.adapter = CmdTurnRecordAdapter(value)
        }
    }

    /**
     * Passed to ViewUtils.launch as the failure callback.
     */
    private object ErrorIgnorer: Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            // Load errors are ignored
        }
    }
}
