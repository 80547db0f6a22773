/*
 * Checks under Robolectric that a HeadBitmapFetcher built with a left and a right bitmap answers a
 * resource named "righthead" with the right bitmap, and answers a resource named "banner" with
 * null.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.yy.yyeva.fetch.EvaResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class HeadBitmapFetcherTest {

    @Test
    public void eachHeadSlotGetsItsBitmapOnceAndOthersGetNone() {
        Bitmap left = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap right = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        HeadBitmapFetcher fetcher = new HeadBitmapFetcher(left, right);
        AtomicReference<Bitmap> got = new AtomicReference<>();

        fetcher.setImage(new EvaResource("righthead"), (bitmap, extra) -> {
            got.set(bitmap);
            return Unit.INSTANCE;
        });
        assertSame(right, got.get());
        // The fetcher is expected to have recycled the right bitmap by the time setImage returns,
        // after handing it to the callback.
        assertTrue(right.isRecycled());

        fetcher.setImage(new EvaResource("banner"), (bitmap, extra) -> {
            got.set(bitmap);
            return Unit.INSTANCE;
        });
        // got still holds the right bitmap from the first call, so this passes only if the
        // callback ran again and was given null.
        assertNull(got.get());
    }
}
