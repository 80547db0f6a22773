/*
 * Shows the family's anchor list in a RecyclerView and lets the user search it, page through it,
 * delete anchors and get an invite code. The list data lives in FamilyAnchorListVM, which is taken
 * from the hosting activity. Its listData fills the local anchors list that AnchorAdapter reads,
 * and searching, clearing the input and scrolling to the end all go back through that VM. EventBus
 * delivers two events here: a FamilyCode, which shows the invite-code box after the generate
 * button asks the socket helper for a code, and an EventDismiss, which drops one anchor from the
 * list. Registration happens in onCreateView and ends in onDestroyView, so events reach the
 * fragment only while its view exists.
 */
package com.sky.marslive.component.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.sky.fmstar.R
import com.sky.marslive.component.activity.AnchoGiftSettingActivity
import com.sky.marslive.component.view.AppCommonImage
import com.sky.marslive.component.vm.FamilyAnchorListVM
import com.sky.marslive.databinding.AnchorManageFragmentBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FamilyCode
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.busevent.EventDismiss
import app.util.ToastUtils
import app.util2.AppUtils
import ext.launchSafely as launchCatching
import ext.showErrorToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述:家族主播管理
 */
class AnchorManageFragment : AppBaseFragment(), View.OnClickListener {
    /**
     * Local copy of every page loaded so far; the adapter reads it directly, so each change must
     * be followed by a notify call.
     */
    private val anchors = ArrayList<RoomAnchor>()
    private var adapter: AnchorAdapter? = null
    private lateinit var anchorListVM: FamilyAnchorListVM
    private lateinit var mBinding: AnchorManageFragmentBinding
    /**
     * Called by the RecyclerView's load-more listener; its result is whatever the VM's loadMore
     * returns.
     */
    private fun canLoadMore(): Boolean {
        return anchorListVM.loadMore()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                // Trims spaces and control characters (anything at or below ' ') before the
                // emptiness check.
                val idxStr = mBinding.etInput.text.toString().trim { it <= ' ' }
                if (AppUtils.isCharSequenceNotEmpty(idxStr)) {
                    // Searches by the typed id, which is parsed with toLong, starting from page 1.
                    anchorListVM.loadFamilyAnchors(idxStr.toLong(), 1)
                }
            }
            R.id.tv_copy_code -> {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                val code = mBinding.tvInviteCode.text
                // Copying also hides the code box, which reappears only on the next FamilyCode
                // event.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", code))
                mBinding.rlCodeContainer.visibility = View.GONE
                ToastUtils.showResToast(R.string.copy_success)
            }
            R.id.tv_generate_code -> {
                val roomId = AppUser.get().roomId
                // The code is not returned here; it arrives later as a FamilyCode event handled by
                // onEvent.
                AppSocketHelper.getInstance().getFamilyInviteCode(roomId)
            }
            R.id.iv_delete -> {
                mBinding.etInput.setText("")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.anchor_manage_fragment,
            container,
            false
        )
        mBinding.click = this
        // Taken from the activity, so other fragments of that activity share the same list and
        // page state.
        anchorListVM = getActivityVM(FamilyAnchorListVM::class.java)
        // Requested before onViewCreated attaches the observer; LiveData still delivers the latest
        // value once the observer becomes active.
        anchorListVM.refresh()
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(familyCode: FamilyCode) {
        mBinding.rlCodeContainer.visibility = View.VISIBLE
        mBinding.tvInviteCode.text = familyCode.inviteCode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = AnchorAdapter()
        mBinding.rvFamilyAnchors.adapter = adapter
        mBinding.click = this
        // Page 1 replaces the list and any later page is appended; for example, page 1 with 20
        // anchors followed by page 2 with 20 leaves 40 rows.
        anchorListVM.listData.observe(viewLifecycleOwner, Observer {
            if (anchorListVM.getCurrentPage() == 1) {
                anchors.clear()
            }
            anchors.addAll(it)
            adapter!!.notifyDataSetChanged()
        })
        // Asks for the next page when the list is scrolled to its end.
        mBinding.rvFamilyAnchors.setOnLoadMoreListener {
            canLoadMore()
        }
        mBinding.etInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Clearing the box, by hand or through iv_delete, reloads with id 0 from page 1, so
            // the search results are replaced.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)){
                    anchorListVM.loadFamilyAnchors(0, 1)
                }
            }
        })
    }

    /**
     * Looks up the row views once per inflated item, so binding does no findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: AppCommonImage = itemView.findViewById(R.id.sd_anchor_head)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val idxView: TextView = itemView.findViewById(R.id.tv_idx)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val settingView: TextView = itemView.findViewById(R.id.tv_setting)
        val deleteView: TextView = itemView.findViewById(R.id.tv_delete)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventDismiss: EventDismiss) {
        // Removes a row only when the current user sent the dismissal. If AppUser idx is 7 and the
        // event has fromIdx 7 and toUserIdx 42, the row for user 42 goes; an event from any other
        // sender changes nothing. The loop breaks right after removing, because continuing an
        // ArrayList iteration after remove throws ConcurrentModificationException.
        for(item in anchors.iterator()){
            if (AppUser.get().idx==eventDismiss.fromIdx&&item.userIdx==eventDismiss.toUserIdx){
                anchors.remove(item)
                break
            }
        }
        // Notifies even when nothing was removed.
        adapter?.notifyDataSetChanged()
    }

    inner class AnchorAdapter : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int {
            return anchors.size
        }

        /**
         * Fills one row and wires its delete and setting buttons to the anchor at that position.
         */
        private fun bindItem(holder: ViewHolder, position: Int) {
            if (!AppUtils.isListNotEmpty(anchors)) return
            val anchor = anchors[position]
            holder.avatar.setImageURI(Uri.parse(anchor.smallPic))
            holder.nameView.text = anchor.anchorName
            holder.idxView.text = getString(R.string.id, anchor.userIdx.toString())
            holder.timeView.text = getString(R.string.join_family_time, anchor.joinTime)
            holder.deleteView.setOnClickListener {
                val dialog = AppCommonDF.newInstanceWithButtons(
                    getString(R.string.delete_anchor_confirm, anchor.anchorName),
                    R.string.cancel,
                    R.string.ok
                )
                dialog.setOnClickCallback { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Runs in the view's lifecycle scope, so the request is cancelled if the
                        // view is destroyed first; the second lambda receives the error.
                        this@AnchorManageFragment.viewLifecycleOwner.lifecycleScope.launchCatching({
                            // Request body: the user's room, the anchor to remove and the
                            // operator's own idx.
                            val request = hashMapOf<String, Any>()
                            request["roomid"] = AppUser.get().roomId
                            request["useridx"] = anchor.userIdx
                            request["fromidx"] = AppUser.get().idx
                            request["OperType"] = 1
                            // Only the upstream request moves to the IO dispatcher; collect stays
                            // on the scope's main thread, so the list and adapter can be changed
                            // here. Removal is by object, so it still finds the anchor if its
                            // position changed meanwhile.
                            ReHttpHelper.delFamilyManage(request).flowOn(Dispatchers.IO).collect {
                                anchors.remove(anchor)
                                notifyDataSetChanged()
                                ToastUtils.showResToast(R.string.delete_sucess)
                            }
                        }, {
                            it.showErrorToast(R.string.delete_fail)
                        })
                    }
                }
                dialog.showSafely(childFragmentManager)
            }
            // Both branches set visibility because holders are recycled; without the else, a
            // reused row could keep the button shown for an earlier anchor.
            if (anchor.giftRoom == 1) holder.settingView.visibility =
                View.VISIBLE else holder.settingView.visibility = View.GONE
            holder.settingView.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    AnchoGiftSettingActivity::class.java
                )
                // Passes the anchor's id under the key anchorIdx.
                intent.putExtra("anchorIdx", anchor.userIdx)
                startActivity(intent)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflates with the parent for layout params but does not attach, since RecyclerView
            // adds the view itself.
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.family_anchor_item_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindItem(holder, position)
        }

    }
}
