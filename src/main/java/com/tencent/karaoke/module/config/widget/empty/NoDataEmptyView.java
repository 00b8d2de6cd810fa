package com.tencent.karaoke.module.config.widget.empty;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.belrinor.singpal.R;

/** A list's empty state after a load that found nothing: a centred "no data" line. */
public class NoDataEmptyView extends TextView {

    public NoDataEmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(R.string.no_data);
    }
}
