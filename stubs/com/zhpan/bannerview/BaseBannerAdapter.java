// Replacement for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, not the library): pages the
// items it is given, inflating getLayoutId for each and calling bindData with the item's real
// position. When looping, it reports a very large count and maps every page onto the items in turn.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    static final int LOOP_COUNT = 500;

    private final List<T> items = new ArrayList<>();
    private boolean loop;
    private BannerViewPager.OnPageClickListener pageClickListener;

    public abstract int getLayoutId(int viewType);

    public abstract void bindData(BaseViewHolder holder, T data, int position, int pageSize);

    void setData(List<? extends T> list, boolean loop) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        this.loop = loop;
        notifyDataSetChanged();
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public List<T> getData() {
        return items;
    }

    boolean isLooping() {
        return loop && items.size() > 1;
    }

    /** The item index that adapter position stands for. */
    int getRealPosition(int position) {
        return items.isEmpty() ? 0 : position % items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int real = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) {
                pageClickListener.onPageClick(v, real);
            }
        });
        bindData(holder, items.get(real), real, items.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? items.size() * LOOP_COUNT : items.size();
    }
}
