/*
 * Binds Fans entries to rows showing the small picture and anchor name, and gives the layout
 * binding the row position and the adapter's eventListener.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.MeCronyListItemBinding;
import com.sky.marslive.model.Fans;

import java.util.List;

public class MeCronyAdapter extends AppBaseAdapter<Fans, MeCronyListItemBinding> {

    public MeCronyAdapter(List<Fans> list) {
        super(list, R.layout.me_crony_list_item);
    }

    @Override
    protected void bindItem(MeCronyListItemBinding binding, Fans item, int position) {
        binding.setPosition(position);
        binding.setClick(eventListener);

        binding.userHead.setImage(item.getSmallPic());
        binding.userNick.setText(item.getAnchorName());
    }
}
