package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.util.ToastUtils
import com.sky.fmstar.R
import com.sky.marslive.framework.network.ReHttpHelper
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

/**
 * Input for a new quick-speak phrase of AnchorChatAddDF: a non-blank text is saved on the server
 * and the saved phrase is posted, which adds it to the open list; blank text is not sent.
 */
class AnchorChatAddInputDF : AppBaseDF() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val input = EditText(requireContext())
        val ok = Button(requireContext())
        ok.setText(R.string.ok)
        ok.setOnClickListener {
            val content = input.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener
            ViewUtils.launchCatching(viewLifecycleOwner.lifecycleScope, {
                ReHttpHelper.anchorAddTer(content).flowOn(Dispatchers.IO).collect {
                    EventBus.getDefault().post(it)
                    dismiss()
                }
            }, {
                ToastUtils.showResToast(R.string.save_failed)
            })
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(ok)
        }
    }
}
