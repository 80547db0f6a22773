package com.sky.marslive.component.fragment

import android.graphics.Bitmap
import kd.b_2
import ld.e

// 按资源标签向动画提供左右头像位图，提供后即回收
class HeadBitmapFetcher(private val leftHead: Bitmap?, private val rightHead: Bitmap?) :
    b_2 {
    /**
     * Each bitmap is recycled as soon as result returns, so the callback must finish with it
     * first. Unknown tags get null. Exceptions are printed, not rethrown.
     */
    override fun c(resource: e, result: (Bitmap?, Any?) -> Unit) {
        try {
            if ("lefthead" == resource.b()) {
                result.invoke(leftHead, null)
                leftHead?.recycle()
            } else if ("righthead" == resource.b()) {
                result.invoke(rightHead, null)
                rightHead?.recycle()
            } else {
                result.invoke(null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun a(resource: e, result: (String?) -> Unit) {
    }

    override fun b(resources: List<e>) {
    }
}
