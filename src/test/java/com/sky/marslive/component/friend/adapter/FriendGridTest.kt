/*
 * Checks FriendItemAdapter.bindGrid on a fresh NineGridView: the imageType it writes into
 * FriendInfo from a single photo's wh=WxH query, and how many cells the grid gets. bind passes
 * null as the first argument and returns the bound info with its grid.
 */
package com.sky.marslive.component.friend.adapter

import com.sky.marslive.component.friend.view.NineGridView
import com.sky.marslive.model.FriendInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FriendGridTest {

    private fun bind(vararg urls: String): Pair<FriendInfo, NineGridView> {
        val info = FriendInfo(imgUrlArr = urls.toMutableList())
        val grid = NineGridView(RuntimeEnvironment.getApplication())
        FriendItemAdapter.bindGrid(null, info, grid)
        return info to grid
    }

    @Test
    fun aTallSinglePhotoIsMarkedPortraitAndGetsOneCell() {
        // 600 wide by 900 high is taller than wide, so type 2.
        val (info, grid) = bind("http://img.example/a.jpg?wh=600x900")
        assertEquals(2, info.imageType)
        assertEquals(1, grid.childCount)
    }

    @Test
    fun aWideSinglePhotoIsLandscapeAndABadSizeIsIgnored() {
        assertEquals(1, bind("http://img.example/a.jpg?wh=900x600").first.imageType)
        // A size that is not numeric leaves imageType at 0.
        assertEquals(0, bind("http://img.example/a.jpg?wh=AxB").first.imageType)
    }

    @Test
    fun aGridShowsAtMostNinePhotos() {
        // Twelve URLs without sizes: type stays 0 and the grid stops at 9 cells.
        val (info, grid) = bind(*Array(12) { "http://img.example/$it.jpg" })
        assertEquals(0, info.imageType)
        assertEquals(9, grid.childCount)
    }
}
