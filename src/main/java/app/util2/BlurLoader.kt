/*
 * Sets a view's background to a blurred copy of an image, either a bundled placeholder or a bitmap
 * that Glide fetches from a URL. Both paths end in applyBlur. It scales the bitmap to size by
 * size, stack-blurs it with radius 10 and wraps the result in a BitmapDrawable.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.sky.fmstar.R
import net.qiujuer.genius.graphics.Blur

object BlurLoader {

    private fun applyBlur(bitmap: Bitmap, target: View, size: Double) {
        val resized = BitmapUtils.resizeBitmap(bitmap, size, size)
        val processed = Blur.onStackBlur(resized, 10)
        target.background = BitmapDrawable(target.context.resources, processed)
    }

    fun loadBlurredHead(headUrl: String, rootView: View, size: Double) {
        if (rootView.context == null) {
            return
        }
        // An empty URL skips the network and blurs the default_holder_logo resource instead; the
        // !! throws if that resource cannot be decoded.
        if (headUrl.isEmpty()) {
            val placeholder = BitmapFactory.decodeResource(rootView.context.resources, R.drawable.default_holder_logo)!!
            applyBlur(placeholder, rootView, size)
        } else {
            com.bumptech.glide.Glide.with(rootView.context)
                .asBitmap()
                .load(headUrl)
                .centerCrop()
                .apply(com.bumptech.glide.request.RequestOptions.overrideOf(size.toInt(), size.toInt()).centerCrop())
                .into(object : com.bumptech.glide.request.target.CustomViewTarget<View, Bitmap>(rootView) {
                    override fun onResourceReady(resource: Bitmap, data: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        applyBitmap(resource, data)
                    }

                    // A cleared request or a failed load leaves the view's current background as
                    // it is.
                    override fun onResourceCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    fun applyBitmap(resource: Bitmap, data: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        applyBlur(resource, rootView, size)
                    }
                })
        }
    }

}
