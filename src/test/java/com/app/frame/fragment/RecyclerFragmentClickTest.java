/*
 * Checks that RecyclerFragment routes a tap on a row to onItemClick with the RecyclerView, the row
 * view, the row's item and its adapter position. The nested fragment fills its items in the
 * constructor, binds each string into tv_num and records every click. The test attaches the
 * fragment, drains the main looper, then measures and lays out the list by hand so row views exist
 * before one is found and clicked.
 */
package com.app.frame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.frame.adapter.ViewHolder;
import com.sky.fmstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerFragmentClickTest {

    /** A list screen on RecyclerFragment: rows show a number, and the clicks it is told are kept. */
    public static class NumberListFragment extends RecyclerFragment<String> {
        /**
         * Each entry holds parent, view, data and position exactly as passed to onItemClick.
         */
        final List<Object[]> clicks = new ArrayList<>();

        /**
         * FragmentManager re-creates fragments through a public no-argument constructor. The three
         * items are added here, before the fragment is attached.
         */
        public NumberListFragment() {
            items.add("1");
            items.add("2");
            items.add("3");
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_cmd_num_select_df;
        }

        @Override
        protected void convert(ViewHolder holder, String item, int position) {
            ((TextView) holder.getConvertView().findViewById(R.id.tv_num)).setText(item);
        }

        @Override
        public void onItemClick(ViewGroup parent, View view, Object data, int position) {
            clicks.add(new Object[] {parent, view, data, position});
        }
    }

    @Test
    public void tappingARowTellsTheScreenItsItemAndPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NumberListFragment fragment = new NumberListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the work posted while the fragment starts.
        ShadowLooper.idleMainLooper();

        RecyclerView list = fragment.recyclerView;
        // An exact 480 by 800 pass lays out and binds the rows. findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());

        row.performClick();

        assertEquals(1, fragment.clicks.size());
        Object[] click = fragment.clicks.get(0);
        assertSame(list, click[0]);
        assertSame(row, click[1]);
        assertEquals("2", click[2]);
        // Position 1 is the second item, "2".
        assertEquals(1, click[3]);
    }
}
