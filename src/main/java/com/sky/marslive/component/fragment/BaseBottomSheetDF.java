/*
 * Bottom-sheet dialog fragment that, each time it starts, makes the sheet container transparent,
 * sets its height to 70% of the screen height and its collapsed peek height to 300 dp.
 */
package com.sky.marslive.component.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sky.fmstar.R;

import app.util2.DensityUtil;

public class BaseBottomSheetDF extends BottomSheetDialogFragment {

    /**
     * 300 dp, converted to pixels when the field is initialized.
     */
    private int peekHeightPx = DensityUtil.dp2px(300);
    private float heightRatio = 0.7f;

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout sheet = (FrameLayout) dialog.getDelegate().
                findViewById(R.id.design_bottom_sheet);
        // If the sheet container is not found, the dialog keeps its default look and size.
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            // For a 2000 px screen this gives 2000 * 0.7 = 1400 px; the cast drops any fraction.
            params.height = (int)(DensityUtil.getScreenHeight(requireActivity()) * heightRatio);
            sheet.setLayoutParams(params);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
            behavior.setPeekHeight(peekHeightPx);
        }
    }
}
