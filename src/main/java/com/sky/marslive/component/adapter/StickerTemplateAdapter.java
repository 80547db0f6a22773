/*
 * Shows sticker images where each list element is itself a drawable resource id, set directly on
 * the item's image view.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.ItemStickerTemplateBinding;

import java.util.List;

public class StickerTemplateAdapter extends AppBaseAdapter<Integer, ItemStickerTemplateBinding> {
    public StickerTemplateAdapter(List list) {
        super(list, R.layout.item_sticker_template);
    }

    @Override
    protected void bindItem(ItemStickerTemplateBinding binding, Integer model, int position) {
        binding.ivSticker.setImageResource(model);
    }
}
