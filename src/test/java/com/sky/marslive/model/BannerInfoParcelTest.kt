/*
 * Writes a BannerInfo and a PhotoInfo to a Parcel, rewinds it and reads each back through its
 * CREATOR. For BannerInfo, the empty banners list must come back empty, the unset list fields must
 * come back null, and the hot ad list and success must keep their values. For PhotoInfo,
 * privatePhotos and the album's image URL must survive.
 */
package com.sky.marslive.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerInfoParcelTest {

    @Test
    fun listsComeBackInTheirSlotsAndAnEmptyListStaysEmpty() {
        val hot = AdInfo().apply { name = "hot" }
        val banner = BannerInfo(banners = mutableListOf(), hotAdList = mutableListOf(hot), success = 1)
        val parcel = Parcel.obtain()
        banner.writeToParcel(parcel, 0)
        // Reading starts where writing began; without the rewind, createFromParcel would read from
        // the end of the data.
        parcel.setDataPosition(0)
        val back = BannerInfo.CREATOR.createFromParcel(parcel)
        // Recycled only after back has been built from it.
        parcel.recycle()

        // The parcel keeps an empty list apart from a null one: banners was empty, while
        // startPageList was never set.
        assertTrue(back.banners!!.isEmpty())
        assertNull(back.startPageList)
        assertNull(back.noticeList)
        assertNull(back.activeInfo)
        assertEquals("hot", back.hotAdList!![0].name)
        assertEquals(1, back.success)
    }

    @Test
    fun aPhotoInfoKeepsItsAlbumsThroughAParcel() {
        val info = PhotoInfo().apply { privatePhotos = 1; albumList = listOf(AlbumListBean().apply { imgURL = "a.jpg" }) }
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = PhotoInfo.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(1, back.privatePhotos)
        assertEquals("a.jpg", back.albumList!![0].imgURL)
    }
}
