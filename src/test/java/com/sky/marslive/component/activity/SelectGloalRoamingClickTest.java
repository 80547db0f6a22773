/*
 * Opens the phone login's country list under Robolectric and lays its RecyclerView out at a fixed
 * size. It reads the calling code shown in row 10, taps that row, and checks that the activity
 * finishes with result code 100 and that code under the extra "data".
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectGloalRoamingClickTest {

    /** The country list of phone login: a tapped row hands its calling code back as the result. */
    @Test
    public void tappingACountryReturnsItsCallingCode() {
        SelectGloalRoamingActivity activity = Robolectric.buildActivity(SelectGloalRoamingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Rows are bound only after a measure and layout. At 2400 pixels tall, position 10 is
        // expected to have a view holder, or reading itemView would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2400);

        View row = list.findViewHolderForAdapterPosition(10).itemView;
        String code = ((TextView) row.findViewById(R.id.gloal_num)).getText().toString();
        assertTrue(code.matches("\\+\\d+"));
        row.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(100, shadow.getResultCode());
        assertEquals(code, shadow.getResultIntent().getStringExtra("data"));
    }
}
