package com.tencent.karaoke.module.config.widget.empty;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** A list's empty state before or after a failed load: a centred message (none at first). */
public class DefaultEmptyView extends TextView {

    public DefaultEmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setMessage(String message) {
        setText(message);
    }
}
