/*
 * Bottom sheet for editing a user's remark name and note, seeded from the idx, remarkName and
 * remark arguments. onViewCreated fills both fields and wires the save button to onSaveClick,
 * which ignores rapid taps, requires a non-empty name, then sends the user index and both texts to
 * the server. On success the returned RemarkInfo is stored in the public remarkInfo, where code
 * holding the dialog can read it after dismissal; on failure the dialog just closes.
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
import app.util.ToastUtils
import ext.ViewUtils
import app.util2.ClickThrottle
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogUserNameRemakBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.RemarkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class UserNameRemarkDF : AppBaseDF() {

    private lateinit var binding: DialogUserNameRemakBinding

    private var userIdx: Long = 0

    private var remark: String? = null

    private var remarkName: String? = null

    /**
     * Stays null unless a save succeeds.
     */
    var remarkInfo: RemarkInfo? = null

    companion object {
        fun newInstance(
            idx: Long,
            remarkName: String,
            remark: String,
        ): UserNameRemarkDF {
            val df = UserNameRemarkDF()
            val bundle = Bundle()
            bundle.putLong("idx", idx)
            bundle.putString("remarkName", remarkName)
            bundle.putString("remark", remark)
            df.arguments = bundle
            return df
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_name_remak, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full width, 341 dp high, pinned to the bottom.
        setWindowLayout(Gravity.BOTTOM, MATCH_PARENT, ViewUtils.dp(341f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            // Missing keys give 0 and empty strings, and the checks below then leave the fields
            // blank.
            userIdx = getLong("idx", 0)
            remark = getString("remark", "")
            remarkName = getString("remarkName", "")
        }
        if (!remarkName.isNullOrEmpty()) {
            binding.etName.setText(remarkName)
        }
        if (!remark.isNullOrEmpty()) {
            binding.etContent.setText(remark)
        }
        binding.tvSave.setOnClickListener {
            onSaveClick(binding, this, it)
        }
    }

    private fun onSaveClick(
        binding: DialogUserNameRemakBinding,
        fragment: UserNameRemarkDF,
        view: View,
    ) {
        // A tap that ClickThrottle flags as rapid does nothing, not even validation.
        if (ClickThrottle.isRapidClick()) return
        if (binding.etName.text.isNullOrEmpty()) {
            ToastUtils.showResToast(R.string.user_remark_name_empty)
            return
        }
        // Tied to the view's lifecycle scope; a null note is sent as an empty string.
        ViewUtils.launchSafe(fragment.viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.saveUserRemark(
                fragment.userIdx,
                binding.etName.text.toString(),
                binding.etContent.text?.toString() ?: ""
            )
                .flowOn(Dispatchers.IO).collect { savedInfo ->
                    fragment.remarkInfo = savedInfo
                    // The toast comes before dismissal, so it shows whether or not the dialog is
                    // still attached.
                    ToastUtils.showResToast(R.string.save_suucess)
                    fragment.dismiss()
                }

        }, {
            // A failed save closes the dialog with remarkInfo unchanged.
            fragment.dismiss()
        })
    }
}
