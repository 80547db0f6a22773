package com.sky.marslive.component.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sky.fmstar.R;

import java.util.List;

/**
 * Single-choice list of report reasons. Entries must be CharSequence, and the list must not be
 * null, because getCount does not guard against it.
 */
public class ReportReasonAdapter extends BaseAdapter {

    private List reasons;
    /**
     * -1 means nothing is selected. It is compared against int positions in getView.
     */
    private long selectedPosition = -1L;

    public ReportReasonAdapter(List reasons) {
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return this.reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return this.reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2;
        // A recycled view without a holder tag is inflated again rather than reused.
        if (convertView == null || convertView.getTag() == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_reason, null);
            holder2 = createHolder(view);
            view.setTag(holder2);
            convertView = view;
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        holder2.reasonText.setText((CharSequence) this.reasons.get(position));
        if (this.selectedPosition == position) {
            holder2.selectButton.setChecked(true);
        } else {
            holder2.selectButton.setChecked(false);
        }
        return convertView;
    }

    private ViewHolder2 createHolder(View convertView) {
        ViewHolder2 holder2 = new ViewHolder2();
        holder2.reasonText = convertView.findViewById(R.id.reason);
        holder2.selectButton = convertView.findViewById(R.id.reason_select);
        return holder2;
    }

    static class ViewHolder2 {
        TextView    reasonText;
        RadioButton selectButton;
    }

    /**
     * Does not refresh the list. The caller must call notifyDataSetChanged for the radio buttons
     * to update.
     */
    public void setSelectedPosition(long position) {
        this.selectedPosition = position;
    }

}
