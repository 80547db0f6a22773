/*
 * Inflates alert_df through DataBindingUtil and checks the binding it returns: its class, its tie
 * to the root view, its tvTitle field, and that the click variable reaches tvOk.
 * executePendingBindings follows each setClick because a binding applies variable changes on its
 * next pass, not at once. With click set back to null, a later tap must call nothing.
 */
package com.sky.marslive.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.sky.fmstar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlertDfBindingTest {

    @Test
    public void clickSetThroughBindingReachesTheOkButtonOfTheBoundLayout() {
        // DataBindingUtil finds the app's mapper (androidx.databinding.DataBinderMapperImpl) and the layout's binding.
        AlertDfBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.alert_df, null, false);
        assertTrue(binding instanceof AlertDfBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.tv_title, binding.tvTitle.getId());

        // A one-element array lets the lambda record the clicked view, since a local it captures
        // can't be reassigned.
        View[] clicked = new View[1];
        binding.setClick(v -> clicked[0] = v);
        binding.executePendingBindings();
        // performClick returns true only when a click listener is set on tvOk.
        assertTrue(binding.tvOk.performClick());
        assertSame(binding.tvOk, clicked[0]);

        // The callback reads the variable at click time: a cleared click is ignored.
        clicked[0] = null;
        binding.setClick(null);
        binding.executePendingBindings();
        binding.tvOk.performClick();
        assertEquals(null, clicked[0]);
    }
}
