/*
 * Full-screen, undimmed guide dialog that steps through guide views, each with an optional anchor
 * view to highlight at the same index. onViewCreated shows the first step; each click shows the
 * next, and a click after the last step dismisses. currentStep counts the steps already shown.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppGuideFrameLayout;
import com.sky.marslive.databinding.FragmentAppGuideBinding;

import java.util.List;

import app.util2.DensityUtil;

public class AppGuideFragment extends AppBaseDF implements View.OnClickListener{

    private FragmentAppGuideBinding binding;
    private List guideViews;
    private List guideAnchors;
    private int currentStep;
    private int stepCount;
    private int frameRadius;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_guide, container, false);
        binding.setClick(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Zero dim keeps the screen behind at full brightness; onStart runs after the dialog
        // exists, so setWindowLayout finds its window.
        dialog.getWindow().setDimAmount(0);
        setWindowLayout(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read once, before the first step, and reused for every highlight.
        frameRadius = DensityUtil.getFrameRadius();
        showNextStep();
    }

    private void highlightView(ConstraintLayout layout, View anchor) {
        ((AppGuideFrameLayout) layout).setHighlight(anchor, frameRadius);
        layout.invalidate();
    }

    private void showNextStep() {
        // Once currentStep reaches stepCount the call does nothing.
        if (stepCount > currentStep) {
            // Clearing first leaves exactly one guide view on screen.
            binding.guideRoot.removeAllViews();
            binding.guideRoot.addView((View) guideViews.get(currentStep));
            ConstraintLayout frameLayout = ((View) guideViews.get(currentStep)).findViewById(R.id.frameLayout);
            // A step whose view has no frameLayout, or with no anchor list, is shown without a
            // highlight.
            if (frameLayout != null && guideAnchors != null) {
                View anchor = (View) guideAnchors.get(currentStep);
                // 尚未布局时等待测量后再高亮
                if (anchor.getHeight() == 0) {
                    anchor.post(() -> highlightView(frameLayout, anchor));
                } else {
                    ((AppGuideFrameLayout) frameLayout).setHighlight(anchor, frameRadius);
                    frameLayout.invalidate();
                }
            }
            // Incremented after showing, so it indexes the next step to show.
            currentStep++;
        }
    }

    @Override
    public void onClick(View v) {
        // With stepCount 3, onViewCreated leaves currentStep at 1; two clicks show steps 2 and 3,
        // and the third click dismisses, while showNextStep then does nothing because 3 > 3 is
        // false.
        if (currentStep >= stepCount) {
            dismiss();
        }
        showNextStep();
    }
}
