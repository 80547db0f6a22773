/*
 * RecyclerView holder that keeps its inflated root view, context, layout resource and a position,
 * and stores itself as the root view's tag. create either inflates a new view and holder or, given
 * an existing view, returns the holder found in that view's tag after updating its position.
 */
package com.app.frame.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    private Context context;

    private SparseArray views;

    private int position;

    private View convertView;
    private int layoutRes;

    public ViewHolder(Context context, View convertView, ViewGroup parent, int position) {
        super(convertView);
        this.context = context;
        this.convertView = convertView;
        this.position = position;
        views = new SparseArray<View>();
        // The tag is what lets create recover this holder from a view passed in again.
        convertView.setTag(this);
    }

    public static ViewHolder create(Context context, View convertView, ViewGroup parent, int layoutRes, int position) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            ViewHolder viewHolder = new ViewHolder(context, convertView, parent, position);
            // layoutRes is set only on the inflate path; a reused holder keeps the value it got
            // when first built.
            viewHolder.layoutRes = layoutRes;
            return viewHolder;
        } else {
            // The cast requires that the tag was set by this class's constructor; a view with any
            // other tag throws ClassCastException.
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.position = position;
            return viewHolder;
        }

    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * This field is separate from RecyclerView's adapter position; CommonAdapter updates it before
     * each bind.
     */
    public void setPosition(int position) {
        this.position = position;
    }

}
