/*
 * Supplies head images to an EVA animation by each requested resource's tag: "lefthead" gets
 * leftHead, "righthead" gets rightHead, and any other tag gets null. Text requests and release
 * calls do nothing.
 */
package com.sky.marslive.component.fragment

import android.graphics.Bitmap
import com.yy.yyeva.fetch.EvaResource
import com.yy.yyeva.fetch.FetchResource

// 按资源标签向动画提供左右头像位图，提供后即回收
class HeadBitmapFetcher(private val leftHead: Bitmap?, private val rightHead: Bitmap?) :
    FetchResource {
    override fun setImage(resource: EvaResource, result: (Bitmap?, Any?) -> Unit) {
        try {
            if ("lefthead" == resource.tag) {
                result.invoke(leftHead, null)
                leftHead?.recycle()
            } else if ("righthead" == resource.tag) {
                result.invoke(rightHead, null)
                rightHead?.recycle()
            } else {
                result.invoke(null, null)
            }
        } catch (e: Exception) {
            // An exception from the callback or from recycling is printed here, so setImage still
            // returns normally.
            e.printStackTrace()
        }
    }

    override fun setText(resource: EvaResource, result: (String?) -> Unit) {
    }

    override fun releaseSrc(resources: List<EvaResource>) {
    }
}
