/*
 * Shows a prize dialog built from the PrizeData passed to newInstance. The title combines a string
 * resource with the prize name and renders it as HTML. The prize name and the mall icon fill the
 * other views. A link button opens WebViewActivity on the prize link with the user's id and web
 * token added as query parameters. OK closes the dialog.
 */
package com.sky.marslive.component.fragment

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.DialogActive1ReceiveBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.PrizeData
import ext.ViewUtils

class Active1ReceiveDF : AppBaseDF() {

    private lateinit var mBinding: DialogActive1ReceiveBinding

    companion object {
        /**
         * PrizeData is stored as a Parcelable under "data", which onViewCreated reads back under
         * the same key.
         */
        fun newInstance(data: PrizeData): Active1ReceiveDF {
            val df = Active1ReceiveDF()
            val args = Bundle()
            args.putParcelable("data", data)
            df.arguments = args
            return df
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_active1_receive, container, false
        )
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Centred window of 272 by 324 dp, set in onStart once the window exists.
        setWindowLayout(
            Gravity.CENTER, ViewUtils.dp2px(272f), ViewUtils.dp2px(324f)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing to show without prize data
        val data: PrizeData = arguments?.getParcelable<PrizeData>("data") ?: return
        // The resource string is formatted with the prize name first, so any markup in the
        // resource is rendered by Html.fromHtml.
        mBinding.tvActiveTitle2.text =
            Html.fromHtml(getString(R.string.active1_title2, data.prizeInfo.prizeName))
        mBinding.tvNum.text = data.prizeInfo.prizeName.toString()
        mBinding.ivActiveImage.setImage(data.prizeInfo.mallIcon)

        mBinding.tvLink.setOnClickListener {
            // AppUser is read when the link is clicked, so the current id and token are used. A
            // link ending in "?a=1" becomes "?a=1&useridx=<idx>&token=<webToken>";
            // appendQueryParameter keeps existing parameters and encodes the new values.
            val uri = Uri.parse(data.link)
            val url = uri.buildUpon().appendQueryParameter(
                "useridx", AppUser.get().idx.toString()
            ).appendQueryParameter(
                "token", AppUser.get().webToken
            ).build().toString()
            WebViewActivity.startPage(this.context, url)
        }

        mBinding.tvOk.setOnClickListener {
            dismiss()
        }
    }

}
