/*
 * Holds the arguments of one red-dot Snackbar tip and, when its action view is tapped, passes them
 * unchanged to MissionCenterSnackBarUtil.dispatchClick for routing and reporting.
 */
package com.tencent.ralroza.reddotservice;

import android.app.Activity;
import android.view.View;

public final class RedDotClickListener implements View.OnClickListener {
    public final long type;
    public final Activity activity;
    public final String url;
    public final Object extra;
    public final long subType;
    public RedDotClickListener(long type, Activity activity, String url, Object extra, long subType) {
        this.type = type;
        this.activity = activity;
        this.url = url;
        this.extra = extra;
        this.subType = subType;
    }

    @Override
    public void onClick(View v) {
        MissionCenterSnackBarUtil.dispatchClick(type, activity, url, extra, subType, v);
    }
}
