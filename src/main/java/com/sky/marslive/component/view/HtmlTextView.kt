/*
 * Shows HTML text whose links are drawn in the theme colour without underline and respond to taps.
 * setHtml parses the markup and wraps each URLSpan in a ClickableSpan. That span sends the link's
 * url to the given ErrorCallback, or to LinkRouter when none is given. LinkMovementMethod is
 * enabled so taps reach those spans. The other setters are shortcuts that load a string resource
 * or pass no callback.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import callback.ErrorCallback
import com.sky.fmstar.R
import app.util2.LinkRouter

class HtmlTextView(context: Context, attributeSet: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, attributeSet) {
    private var linkClickListener: ErrorCallback ?= null

    private fun buildClickableHtml(html: String): CharSequence {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        return strBuilder
    }

    // 用可点击的样式替换链接，点击时优先交给回调处理
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        // The new span reuses the URLSpan's range and flags; the URLSpan itself stays in place.
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (linkClickListener != null) {
                    linkClickListener?.invoke(span.url)
                } else {
                    LinkRouter.route(context, span.url)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = context.resources.getColor(R.color.theme_main_new)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
    }

    fun setHtmlFromResource(resId: Int, callback: ErrorCallback? = null) {
        val html = context.getString(resId)
        setHtml(html, callback)
    }

    fun setHtml(html: String, callback: ErrorCallback? = null) {
        // Replaced on every call, so passing null drops an earlier callback and sends later clicks
        // to LinkRouter.
        linkClickListener = callback
        // Set before the text so that auto-linking is applied as the new text is assigned.
        autoLinkMask = Linkify.ALL
        text = buildClickableHtml(html)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setHtmlText(@StringRes resId: Int) {
        setHtmlFromResource(resId, null)
    }

    fun setHtmlText(html: String) {
        setHtml(html, null)
    }
}
