/*
 * Checks SearchActivity.sampleAnchors. Six picks from ten anchors are distinct and are taken out
 * of the hot list, while a list shorter than the count comes back as that same list.
 */
package com.sky.marslive.component.activity

import com.sky.marslive.model.RoomAnchor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivitySampleTest {

    /**
     * Each anchor's userIdx is its index, 0 to n-1, so every anchor has a distinct id.
     */
    private fun anchors(n: Int) = MutableList(n) { i -> RoomAnchor().apply { userIdx = i.toLong() } }

    @Test
    fun sampleTakesDistinctAnchorsOutOfTheHotList() {
        val hot = anchors(10)
        val picked = SearchActivity().sampleAnchors(6, hot)
        assertEquals(6, picked.map { it.userIdx }.toSet().size)
        assertEquals(4, hot.size)
        assertEquals(emptySet<Long>(), picked.map { it.userIdx }.toSet() intersect hot.map { it.userIdx }.toSet())
    }

    @Test
    fun aShortHotListIsRecommendedWhole() {
        val hot = anchors(3)
        assertSame(hot, SearchActivity().sampleAnchors(6, hot))
    }
}
