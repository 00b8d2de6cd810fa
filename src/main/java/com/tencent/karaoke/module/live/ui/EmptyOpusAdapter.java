/*
 * A list adapter that always reports zero rows, so a list bound to it has no rows to request
 * through getItem or getView.
 */
package com.tencent.karaoke.module.live.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class EmptyOpusAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
