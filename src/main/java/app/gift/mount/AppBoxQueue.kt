/*
 * Holds AppBox items in arrival order, shared through the lazily created Instance: add appends to
 * the end and pop removes from the front.
 */
package app.gift.mount

import app.util2.StringUtils2
import com.sky.marslive.model.AppBox

class AppBoxQueue {

    private var mQueue: MutableList<AppBox>? = null

    fun add(appBox: AppBox?) {
        if(mQueue == null) {
            mQueue = arrayListOf()
        }
        // A null argument throws here because of the non-null assertion.
        mQueue?.add(appBox!!)
    }

    fun clear() {
        mQueue?.clear()
    }

    fun pop(): AppBox? {
        return if(StringUtils2.isNotEmpty(mQueue)) mQueue?.removeAt(0) else null
    }

    companion object {
        val Instance: AppBoxQueue by lazy { AppBoxQueue() }
    }

}
