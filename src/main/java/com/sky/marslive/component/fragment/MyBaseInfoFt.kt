/*
 * Shows another user's profile details in bound views, using the user info held by the
 * UserDetailVM that getActivityVM returns. onViewCreated copies the user's id, name and picture
 * into fields. The click handlers and the medal list read those fields later to open the medal
 * wall or the gift-record page. Medal data arrives separately through medalLiveData. updateRemark
 * lets outside code change the remark text once the view is bound.
 */
package com.sky.marslive.component.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util2.AppUtils
import app.util2.DensityUtil
import app.util2.StringUtils
import app.util.ToastUtils
import com.sky.fmstar.R
import com.sky.marslive.component.activity.MedalWallActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.CallGiftAdapter
import com.sky.marslive.component.adapter.MedalUserDetailAdapter
import com.sky.marslive.component.vm.UserDetailVM
import com.sky.marslive.databinding.FragmentUserInfoBinding
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppBoxCall
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.MedalData
import com.sky.marslive.model.UserInfo
import ext.ViewUtils

class MyBaseInfoFt : AppBaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentUserInfoBinding
    private lateinit var userDetailVM: UserDetailVM
    /**
     * Stays 0 while name and picture stay null when userInfo is null, so the click handlers then
     * pass 0 and empty strings.
     */
    private var userIdx: Long = 0
    private var anchorName: String? = null
    private var smallPic: String? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_gift -> openGiftRecords()
            R.id.layout_medal -> MedalWallActivity.start(
                requireActivity(), userIdx,
                anchorName ?: "", smallPic ?: ""
            )

            // Copies the id that is shown, which may be the short id rather than userIdx; the
            // toast appears only when the copy returns true.
            R.id.tv_copy_idx -> if (DensityUtil.copyText(
                    activity,
                    binding.tvIdx.text.toString()
                )
            ) {
                ToastUtils.showResToast(R.string.copy_idx_success)
            }
        }
    }

    // Opens the web page listing the gift records of the shown user.
    private fun openGiftRecords() {
        // The query carries the viewer's own idx and web token, plus the shown user as toUseridx.
        val url: String =
            Uri.parse(Url.getLives("/firestar/videoTalk/giftRecords")).buildUpon()
                .appendQueryParameter("useridx", AppUser.get().idx.toString())
                .appendQueryParameter("token", AppUser.get().webToken.toString())
                .appendQueryParameter("toUseridx", userIdx.toString()).build()
                .toString()
        WebViewActivity.startPage(activity, url)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root itself as its view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false)
        // Clicks wired in the layout through this variable arrive in onClick.
        binding.click = this
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before userInfo is read; userDetailVM is lateinit, so any earlier access
        // throws.
        userDetailVM = getActivityVM(UserDetailVM::class.java)
        val userInfo: UserInfo? = userDetailVM.userInfo
        if (userInfo != null) {
            userIdx = userInfo.userBase.userIdx
            smallPic = userInfo.userBase.smallPic
            anchorName = userInfo.userBase.anchorName
            // The remark row is made visible only when the viewer's startLevel is above zero;
            // otherwise it keeps its layout state.
            if (AppUser.get().startLevel > 0) {
                ViewUtils.setVisible(binding.tvRemark, true)
                ViewUtils.setVisible(binding.tvRemarkLabel, true)
                val remark: String = userInfo.remarkInfo?.remarkName ?: ""
                binding.tvRemark.text = remark
            }
            binding.tvFamily.text = userInfo.familyInfo.familyName
            // For example, shortIdx 8888 shows "8888", while shortIdx 0 falls back to userIdx.
            if (userInfo.userBase.shortIdx > 0) {
                binding.tvIdx.text = userInfo.userBase.shortIdx.toString()
            } else {
                binding.tvIdx.text = userIdx.toString()
            }
            binding.tvConsume.text = StringUtils.formatCountTwoDecimals(userInfo.userOther.consume)
            val sex = resources.getStringArray(R.array.sex)
            // gender 0 picks the first entry of the sex array, and any other value picks the
            // second.
            binding.tvSex.text = if (userInfo.userBase.gender == 0) sex[0] else sex[1]
            val sign = userInfo.userBase.sign
            // An empty sign leaves the view's existing text unchanged.
            if (AppUtils.isCharSequenceNotEmpty(sign)) {
                binding.tvSign.text = sign
            }
            // The gift list is filled only when avHostInfo is present; a null giftRecords leaves
            // both the list and the empty label untouched.
            if (userInfo.avHostInfo != null) {
                val giftRecordsBeans: List<AppBoxCall>? = userInfo.giftRecords
                if (giftRecordsBeans != null) {
                    if (giftRecordsBeans.isNotEmpty()) {
                        ViewUtils.setVisible(binding.tvGiftEmpty, false)
                        val adapter = CallGiftAdapter(giftRecordsBeans)
                        // A tap on any gift row opens the full records page.
                        adapter.setItemClickListener { _, _, _, _ -> openGiftRecords() }
                        binding.recyclerViewGift.adapter = adapter
                    } else {
                        ViewUtils.setVisible(binding.tvGiftEmpty, true)
                    }
                }
            }
        }
        // Observing against the view lifecycle keeps this callback from touching binding after the
        // view is destroyed.
        userDetailVM.medalLiveData.observe(
            getViewLifecycleOwner()
        ) { medalData: MedalData? ->
            if (medalData?.top3List.isNullOrEmpty()) {
                ViewUtils.setVisible(binding.tvMedalEmpty, true)
                return@observe
            }
            ViewUtils.setVisible(binding.tvMedalEmpty, false)
            val adapter = MedalUserDetailAdapter(medalData?.top3List)
            adapter.setItemClickListener { _, _, _, _ ->
                MedalWallActivity.start(
                    requireActivity(), userIdx,
                    anchorName ?: "", smallPic ?: ""
                )
            }
            binding.recyclerViewMedal.adapter = adapter
        }
    }

    /**
     * binding is lateinit, so this throws if called before onCreateView has run.
     */
    fun updateRemark(remark: String) {
        binding.tvRemark.text = remark
    }

    companion object {
    }
}
