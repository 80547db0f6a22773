/*
 * Shows a web page in a dialog anchored to the bottom of the screen, full width and as tall as its
 * content. The factory stores only url, h5Type and webType, so the size comes entirely from
 * onStart. onCreateDialog builds a title-less dialog using dialog_style. Each time the fragment
 * stops, it calls updateCash4Charge on the AppSocketHelper instance.
 */
package com.sky.marslive.component.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.sky.fmstar.R
import com.sky.marslive.framework.http.AppSocketHelper

/**
 * Describe: web网页对话框展示
 *
 */
class WebViewStyleBottomDF : WebViewBaseDF() {
    companion object WebViewStyleBottomDFFactory {
        fun newInstance(
            url: String?
        ): WebViewStyleBottomDF {
            return create(url)
        }

        fun create(
            url: String?,
            h5Type: Int = -1,
            webType: Int = 0
        ): WebViewStyleBottomDF {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putInt("h5Type", h5Type)
            bundle.putInt("webType", webType)
            val df = WebViewStyleBottomDF()
            df.arguments = bundle
            return df
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(
        requireContext(),
        R.style.dialog_style
    ).apply {
        // A window feature has to be requested before the dialog's content is set, which is why it
        // is done here at creation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the layout is applied again each time the dialog becomes
        // visible.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, not only on dismissal; sending the app to the background also
        // triggers it.
        AppSocketHelper.getInstance().updateCash4Charge()
    }
}
