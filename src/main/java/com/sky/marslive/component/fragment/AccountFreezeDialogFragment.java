/*
 * Dialog that shows the user a letter index taken from the "by_letter_idx" argument, and lets them
 * copy that index to the clipboard or close the dialog. onCreateView inflates the layout and sets
 * the window background. onViewCreated then reads the argument, finds the views and formats the
 * text, so binding always comes after the views exist.
 */
package com.sky.marslive.component.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import app.util.ToastUtils;

public class AccountFreezeDialogFragment
        extends AppBaseDF implements View.OnClickListener {

    private TextView contentView;
    private Button knowButton;
    private Button appealButton;
    private long letterIdx;

    View rootView;

    /**
     * Title and content are passed empty, so the message gets the index as its first argument and
     * an empty string as its second.
     */
    private void bindLetterIdx(long idx) {
        bindContent(idx, "", "");
    }

    private void bindViews(View root) {
        contentView = root.findViewById(R.id.bl_content);
        knowButton = root.findViewById(R.id.bl_know);
        appealButton = root.findViewById(R.id.bl_appeal);

        knowButton.setOnClickListener(this);
        appealButton.setOnClickListener(this);
    }

    private void bindContent(long letterIdx, String title, String content) {
        // The title argument is ignored; only the index and content are formatted into
        // R.string.bl_content.
        contentView.setText(getString(R.string.bl_content, String.valueOf(letterIdx), content));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.bl_appeal) {
            // 使用剪切板，
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // Copies the index stored by onViewCreated, not any text on screen.
            cm.setPrimaryClip(ClipData.newPlainText("text", String.valueOf(letterIdx)));
            ToastUtils.showResToast(R.string.copy_weixin_success);
        } else if (id == R.id.bl_know) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.view_by_letter, container, false);

        // onCreateDialog runs before onCreateView, so this drawable replaces the transparent
        // background set by AppBaseDF.
        getDialog().getWindow().setBackgroundDrawable( //设置dialog背景
                getActivity().getResources().getDrawable(R.drawable.shape_user_dialog));

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if no argument bundle was set; a bundle without the key yields
        // 0.
        letterIdx = requireArguments().getLong("by_letter_idx");

        bindViews(view);
        bindLetterIdx(letterIdx);
    }

}
