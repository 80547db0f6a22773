/*
 * Dialog anchored to the bottom of the screen that shows six built-in sticker background templates
 * in a three-column grid. onStart sizes and places the window and onViewCreated fills the grid. A
 * tap stores the chosen template number under a per-user key and posts it on the event bus.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DensityUtil;
import app.util2.MmkvStore;

import com.sky.fmstar.R;
import com.sky.marslive.component.adapter.StickerTemplateAdapter;
import com.sky.marslive.databinding.FragmentStickerTemplateBinding;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.StickerEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StickerTemplateDF extends AppBaseDF {

    private FragmentStickerTemplateBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_template, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Window attributes are applied in onStart because the dialog and its window exist by
        // then; if either is missing, the default layout is kept.
        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window == null) return;

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and a fixed height of 165 dp, sliding in with the popup animation style.
        params.height = DensityUtil.dp2px(165.0F);
        params.windowAnimations = R.style.PopupWindowAnimStyle;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadTemplates();
    }

    /**
     * 加载贴纸模板
     */
    private void loadTemplates() {
        // The list order sets the template numbers: the first drawable is template 1 and the sixth
        // is template 6.
        List templates = new ArrayList();
        templates.add(R.drawable.bg_sticker_template_1);
        templates.add(R.drawable.bg_sticker_template_2);
        templates.add(R.drawable.bg_sticker_template_3);
        templates.add(R.drawable.bg_sticker_template_4);
        templates.add(R.drawable.bg_sticker_template_5);
        templates.add(R.drawable.bg_sticker_template_6);

        StickerTemplateAdapter adapter = new StickerTemplateAdapter(templates);
        
        // 使用网格布局，每行3列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        
        // 添加间距装饰
        binding.recyclerView.addItemDecoration(new SpacingDecoration());
        binding.recyclerView.setAdapter(adapter);

        // 处理贴纸选择
        adapter.setItemClickListener((parent, view, selected, position) ->
                onTemplateSelected(parent, view, (Integer) selected, position));
    }

    /**
     * 处理模板选择
     */
    private static void onTemplateSelected(ViewGroup parent, View view, Integer selected, int position) {
        // The key is the current user's idx followed by "sticker_id_bg", so each account keeps its
        // own choice. Only the position is used; the drawable passed in selected is ignored.
        // Example: tapping the third cell stores 3 and posts StickerEvent(3, 1).
        String key = AppUser.get().getIdx() + "sticker_id_bg";
        int templateId = position + 1;
        MmkvStore.putInt2(key, templateId);
        EventBus.getDefault().post(new StickerEvent(templateId, 1));
    }

    // 间距装饰器
    private class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // 每行最后一项不加右边距
            if (parent.getChildAdapterPosition(view) % 3 == 2) {
                outRect.right = 0;
            } else {
                // 其他项添加右边距
                outRect.right = DensityUtil.dp2px(17.0F);
            }
        }
    }
}
