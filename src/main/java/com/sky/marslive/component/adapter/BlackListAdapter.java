/*
 * Binds each blocked user (Black) to a row showing the avatar from the small picture, the display
 * name, and the user index formatted through the R.string.id template.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.BlackListAdapterBinding;
import com.sky.marslive.model.Black;

import java.util.List;

public class BlackListAdapter extends AppBaseAdapter<Black, BlackListAdapterBinding> {

    public BlackListAdapter(List<Black> list) {
        super(list, R.layout.black_list_adapter);
    }

    @Override
    protected void bindItem(BlackListAdapterBinding binding, Black item, int position) {
        // Gives the layout binding the adapter's eventListener and this row's position, together
        // with the row's data.
        binding.setClick(eventListener);
        binding.setPosition(position);
        binding.ivHead.setImage(item.getSmallpic());
        binding.tvName.setText(item.getMyname());
        binding.tvId.setText(formatString(binding, R.string.id, String.valueOf(item.getUseridx())));
    }

}
