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
        if (headUrl.isEmpty()) {
            val placeholder = BitmapFactory.decodeResource(rootView.context.resources, R.drawable.default_holder_logo)!!
            applyBlur(placeholder, rootView, size)
        } else {
            com.bumptech.glide.b_2.t(rootView.context)
                .g()
                .I0(headUrl)
                .e()
                .b(p0.h_2.u0(size.toInt(), size.toInt()).e())
                .A0(object : q0.d_2<View, Bitmap>(rootView) {
                    override fun c(resource: Bitmap, data: r0.d_2<in Bitmap>?) {
                        applyBitmap(resource, data)
                    }

                    override fun e(placeholder: Drawable?) {}

                    override fun m(errorDrawable: Drawable?) {}

                    fun applyBitmap(resource: Bitmap, data: r0.d_2<in Bitmap>?) {
                        applyBlur(resource, rootView, size)
                    }
                })
        }
    }

}
