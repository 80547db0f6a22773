/*
 * Shows the rewards the user has already chosen and lets them claim those rewards. On view
 * creation it keeps only the config items whose prizeId appears in the stored comma-separated
 * rewardIds and lists them. The claim button calls receiveInspiritInfo; on its result it clears
 * AppUser's inspiritInfo, shows a success toast and dismisses. The second handler block shows an
 * error text and dismisses.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.ChargeBoxContentAdapter
import com.sky.marslive.databinding.DialogChargeBoxReceiveBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.InspiritInfo
import ext.errorMessage
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.util.ToastUtils

class ChargeBoxReceiveDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: DialogChargeBoxReceiveBinding

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_box_close -> dismiss()
            // No local check guards this button, so every tap sends a new request.
            R.id.iv_box_receive4 -> {
                viewLifecycleOwner.lifecycleScope.launchSafely(
                    {
                        ReHttpHelper.receiveInspiritInfo()
                            .flowOn(Dispatchers.IO)
                            .collect {
                                // Clearing inspiritInfo means a later opening of either dialog
                                // finds no info and lists nothing.
                                AppUser.get().inspiritInfo = null
                                ToastUtils.showResToast(R.string.receive_sucess)
                                dismiss()
                            }
                    },
                    {
                        // errorMessage turns the handler's argument into toast text, and the
                        // dialog closes in this path too.
                        ToastUtils.showTextToast(errorMessage(it))
                        dismiss()
                    },
                    {}
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_charge_box_receive,
            container, false
        )
        binding.setClick(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When inspiritInfo is null no adapter is set, so the list stays empty.
        val userInfo = AppUser.get().inspiritInfo

        userInfo?.let { inspiritInfo ->
            val prizeIds = inspiritInfo.info?.rewardIds?.split(",")

            val items = mutableListOf<InspiritInfo>()

            inspiritInfo.config?.let {
                it.forEach {

                    if (prizeIds?.contains(it.prizeId.toString()) == true) {
                        items.add(it)
                    }
                }
            }


            val adapter = ChargeBoxContentAdapter(items)

            binding.recyclerContent.adapter = adapter
        }
    }

    override fun onStart() {
        super.onStart()

        // Unlike the selection dialog, width and height both wrap the content.
        setWindowLayout(
            Gravity.CENTER,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

}
