/*
 * Checks GradeLevelView's text and icon on a plain activity, with the view built from a null
 * attribute set and never attached. setGrade(0, 0) must show "1" and setGrade(0, 7) must show "7",
 * so a zero second argument displays as one. setPublicProxy hides iv_public_proxy for 35 and shows
 * it for 36.
 */
package com.sky.marslive.component.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sky.fmstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GradeLevelViewTest {

    @Test
    public void gradeZeroReadsOneAndOnlyStatus36ShowsTheProxyIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GradeLevelView view = new GradeLevelView(activity, null);

        view.setGrade(0, 0);
        assertEquals("1", ((TextView) view.findViewById(R.id.user_grade)).getText().toString());
        view.setGrade(0, 7);
        assertEquals("7", ((TextView) view.findViewById(R.id.user_grade)).getText().toString());

        view.setPublicProxy(35);
        assertEquals(View.GONE, view.findViewById(R.id.iv_public_proxy).getVisibility());
        view.setPublicProxy(36);
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_public_proxy).getVisibility());
    }
}
