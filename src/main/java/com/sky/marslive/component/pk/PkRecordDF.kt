/*
 * Shows a bottom dialog of the user's PK records, with total and win counts above a paged list.
 * Data comes from PkRecordVM, obtained through getActivityVM: onViewCreated starts a refresh,
 * wires the list's load-more callback to the VM, and observes listData. Each emission overwrites
 * the records list that the adapter also reads, so rows and click positions always index the same
 * data. Tapping a row's left or right anchor avatar opens the user-info dialog for that record's
 * from or to user.
 */
package com.sky.marslive.component.pk

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.component.fragment.UserInfoDialogFragment
import com.sky.marslive.databinding.DialogPkRecordBinding
import com.sky.marslive.model.pk.PkRecordInfo
import ext.ViewUtils
import listener.ItemClickListener

class PkRecordDF : AppBaseDF() ,View.OnClickListener, ItemClickListener {
    private lateinit var binding: DialogPkRecordBinding
    private lateinit var recordVM: PkRecordVM
    private val records = mutableListOf<PkRecordInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pk_record, container, false)
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Docks the dialog at the bottom edge, full width and 380dp tall, applied again each time
        // the dialog starts.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(380f))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        recordVM = getActivityVM(PkRecordVM::class.java)

        // Refresh is requested before the observer is attached, which loses nothing because
        // LiveData hands the latest value to a new observer.
        recordVM.refresh()

        // The adapter shares the records list, so refilling records and notifying is enough to
        // show new rows.
        val adapter = PkRecordAdapter(records)
        binding.recyclerView.adapter = adapter
        adapter.setEventListener(this)

        binding.recyclerView.setOnLoadMoreListener{
            recordVM.loadMore()
        }
        recordVM.listData.observe(this) { list->
            binding.tvPkTotal.text = recordVM.pkNumInfo?.allNum.toString()
            binding.tvPkNum.text = recordVM.pkNumInfo?.winNum.toString()

            ViewUtils.setVisible(binding.layoutEmpty, list.isNullOrEmpty())
            // Each emission is the VM's whole list (page 1 and the pages loaded after it, or what
            // an earlier opening left), so it replaces the rows; list must be non-null here.
            records.clear()
            records.addAll(list!!)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.iv_close)
            dismiss()
    }

    override fun onItemClick(v: View, i: Int) {
        when (v.id) {
            R.id.iv_left_anchor-> {
                // i is a position in records, the same list the adapter renders, so it picks the
                // tapped row.
                UserInfoDialogFragment.newInstance(records[i].fromUseridx).showSafely(childFragmentManager)
            }

            R.id.iv_right_anchor-> {
                UserInfoDialogFragment.newInstance(records[i].toUseridx).showSafely(childFragmentManager)
            }
        }
    }
}
