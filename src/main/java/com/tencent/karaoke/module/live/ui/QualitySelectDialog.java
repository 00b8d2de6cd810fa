/*
 * Turns the transcodings given to the constructor into a vertical list of text rows, built once in
 * onCreate and shown full-width at the bottom of the window. Every row gets the same id and the
 * one shared click listener, so the listener can tell rows apart only by their TranscodingInfo
 * tag. A row counts as current only when both its transcoding type and its stream URL equal those
 * of current.
 */
package com.tencent.karaoke.module.live.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrinor.singpal.R;

import java.util.List;

import ralvibex.TranscodingInfo;

/**
 * The audience's stream quality choice: one row a transcoding (its description), the current one
 * marked. A row carries the id rl_content and its TranscodingInfo as tag; a tap goes to the
 * listener, which switches the stream and dismisses the dialog.
 */
public class QualitySelectDialog extends Dialog {

    /**
     * May be null: then the match below never holds and no row is marked.
     */
    private final TranscodingInfo current;
    private final List<TranscodingInfo> transcodingList;
    private final View.OnClickListener listener;

    public QualitySelectDialog(Context context, TranscodingInfo current, List<TranscodingInfo> transcodingList,
                               View.OnClickListener listener) {
        super(context);
        this.current = current;
        this.transcodingList = transcodingList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android takes window features only before content is added, so this call must come
        // before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        // The list must not be null, or the loop throws; null entries make no row, and an empty
        // list leaves only the white panel.
        for (TranscodingInfo info : transcodingList) {
            if (info == null) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setId(R.id.rl_content);
            row.setTag(info);
            row.setText(info.strDesc);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            // TextUtils.equals treats two null URLs as equal. Example: for two entries of
            // current's type, one at current's URL and one at another, only the first is marked.
            boolean selected = current != null && current.eTranscodingType == info.eTranscodingType
                    && android.text.TextUtils.equals(current.strStreamUrl, info.strStreamUrl);
            row.setSelected(selected);
            row.setTextColor(selected ? Color.rgb(0xE0, 0x30, 0x60) : Color.rgb(0x22, 0x22, 0x22));
            row.setOnClickListener(listener);
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
        // Set after the content, so the window fills the width at the bottom instead of the
        // dialog's default placement.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
