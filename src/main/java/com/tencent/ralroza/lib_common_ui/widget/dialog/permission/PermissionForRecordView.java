/*
 * Inflates permission_for_record into this RelativeLayout and forwards any tap on it to a listener
 * set through setmListener.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class PermissionForRecordView extends RelativeLayout {

    private View.OnClickListener listener;
    private View rootView;

    public PermissionForRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // rootView is this view and the click listener covers all of it.
        rootView = inflater.inflate(R.layout.permission_for_record, this);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[163] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 49306).isSupported) {
                    return;
                }
                // The listener is read at click time; until setmListener is called, taps are
                // ignored.
                if (listener != null)
                    listener.onClick(view);
            }
        });
    }

    public void setmListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
