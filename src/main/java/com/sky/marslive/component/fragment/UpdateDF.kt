/*
 * Shows an update prompt whose text and mandatory flag are read from the fragment arguments in
 * onCreate, before onViewCreated uses them. The update button opens the app store through
 * AppStoreHelper and closes the dialog only for an optional update. The skip link is made visible
 * here only for optional updates; tapping it marks the update as checked with UpdateChecker and
 * closes. With isCancelable false, back presses and outside taps don't close it.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import app.gift.mount.UpdateChecker
import app.util2.AppStoreHelper
import app.util2.DensityUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.UpdateDfBinding

class UpdateDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: UpdateDfBinding

    // 1 means the update is mandatory and the dialog can't be skipped
    private var forceUpdate = 0
    private var updateUrl: String? = null
    private var updateInfo: String? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_update -> {
                activity?.let {
                    AppStoreHelper.openStore(it)
                }
                if (forceUpdate != 1) {
                    dismiss()
                }
            }

            R.id.tv_no_update -> {
                UpdateChecker.instance.markUpdateChecked()
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A mandatory prompt therefore stays open: neither cancel gesture nor the update button
        // closes it.
        isCancelable = false
        val args = requireArguments()
        // A missing key reads as 0, which is treated as optional.
        forceUpdate = args.getInt("force_update")
        updateInfo = args.getString("update_info")
        updateUrl = args.getString("update_url")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<UpdateDfBinding>(inflater, R.layout.update_df, container, false).apply {
            // The layout's click variable sends both buttons to onClick.
            click = this@UpdateDF
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog window exists: 279 dp wide, centered, height wrapping
        // content.
        setWindowLayout(Gravity.CENTER, DensityUtil.dp(279f), WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (forceUpdate != 1) {
            binding.tvNoUpdate.visibility = View.VISIBLE
        }
        binding.tvDesc.text = updateInfo
    }
}
