/*
 * Holds the lyric action button: the constructor inflates its layout and keeps the label view, and
 * setAddLricText switches that label between the edit and add strings.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class AddLricBtnLayout extends LinearLayout {
    public View rootView;
    public TextView addLricText;

    public AddLricBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this view as root, the layout is attached here and inflate returns this view, so
        // rootView is the layout itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.song_record_addlric_btn_layout, this);
        addLricText = rootView.findViewById(R.id.add_lric_edit_text);
    }

    public void setAddLricText(boolean isEditText) {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[5] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(isEditText, this, 21645).isSupported) {
                return;
            }
        }

        // True selects the edit label and false the add label.
        if (isEditText) {
            addLricText.setText(R.string.add_lric_edit_text);
        } else {
            addLricText.setText(R.string.add_lric_add_text);
        }
    }
}
