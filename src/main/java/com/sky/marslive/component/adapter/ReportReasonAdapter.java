/*
 * Feeds an AdapterView with report reasons, each row a text plus a radio button, with at most one
 * row shown checked. getView reuses rows through a ViewHolder stored in the view tag and checks
 * only the row whose position equals selectedPosition. setSelectedPosition only stores the value,
 * so rows already on screen change only after the list is refreshed.
 */
package com.sky.marslive.component.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sky.fmstar.R;

import java.util.List;

public class ReportReasonAdapter extends BaseAdapter {

    private List reasons;
    /**
     * -1 means nothing is selected, because no row position equals it.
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
        ViewHolder holder;
        // An untagged view is also inflated fresh, since only tagged views carry a holder.
        if (convertView == null || convertView.getTag() == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_reason, null);
            holder = createHolder(view);
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each element is cast to CharSequence, so the list has to hold strings or other
        // CharSequences.
        holder.reasonText.setText((CharSequence) this.reasons.get(position));
        // Both branches set the checked state so a reused row never keeps an earlier check.
        if (this.selectedPosition == position) {
            holder.selectButton.setChecked(true);
        } else {
            holder.selectButton.setChecked(false);
        }
        return convertView;
    }

    private ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.reasonText = convertView.findViewById(R.id.reason);
        holder.selectButton = convertView.findViewById(R.id.reason_select);
        return holder;
    }

    static class ViewHolder {
        TextView    reasonText;
        RadioButton selectButton;
    }

    public void setSelectedPosition(long position) {
        this.selectedPosition = position;
    }

}
