package com.sky.marslive.component.activity

import app.util2.StringUtils2
import com.sky.marslive.model.Hot
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a random sample of the hot live list to the search fragment as recommendations.
 */
internal class HotCollector(activity: SearchActivity) :
    FlowCollector<Hot> {
    private val activity: SearchActivity

    init {
        this.activity = activity
    }

    override suspend fun emit(value: Hot) {
        handleHot(value)
    }

    suspend fun handleHot(response: Hot) {
        val anchorList = response.list

        // A null or empty list leaves the earlier recommendations unchanged.
        if (StringUtils2.isNotEmpty(anchorList)) {
            // This takes 6 anchors and removes them from the response list itself.
            activity.anchors = activity.sampleAnchors(6, anchorList!!)
            activity.fragment!!.updateRecommend(activity.anchors)
        }
    }
}
