/*
 * Backs a list of lyric lines: the constructor copies the given strings, getCount reports the
 * separately supplied count rather than the list size, and getView inflates or reuses a row, fills
 * its text, and sets its layout direction and optional text size. Both getItem and getView first
 * test a bit in SwordSwitches.switches10 and, when it is set and the SwordProxy call reports
 * support, return the proxied result instead.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import app.device.LanguageUtil;
import app.audio.GlobalRuntime;

public class LyricListAdapter extends BaseAdapter {
    /**
     * Returned by getCount on its own, without regard to lyrics.size(); callers must keep it no
     * larger than the list, since getItem and getView index lyrics by position.
     */
    public int count;
    public ArrayList<String> lyrics = new ArrayList<>();
    /**
     * -1 means no override; getView applies the value in sp only when it is positive, so the
     * layout's own size stays otherwise.
     */
    public int textSize = -1;

    public LyricListAdapter(int count, List<String> list){
        this.count = count;
        lyrics.clear();
        lyrics.addAll(list);
    }

    /**
     * Hands out the adapter's own list, not a copy, so edits made through it show up in later
     * getView calls.
     */
    public ArrayList<String> getLyrics(){
        return lyrics;
    }

    public void setTextSize(int size){
        this.textSize = size;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[9] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 21675);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        return lyrics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[10] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{position, convertView, parent}, this, 21684);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // A recycled row is reused as is, so every property set below must be set on both branches
        // to clear what a previous line left.
        if(convertView == null){
            convertView = LayoutInflater.from(GlobalRuntime.getAppContext()).inflate(R.layout.newrecording_listitem_lyric, null);
        }
        TextView ly = (TextView) convertView.findViewById(R.id.recording_tv_item_text);
        String lyric = lyrics.get(position);
        // A line containing Arabic inside a left-to-right layout is flipped to RTL; otherwise
        // INHERIT is set explicitly, so a recycled row flipped for an earlier line does not stay
        // RTL.
        if (LanguageUtil.containsArabic(lyric) && !RtlUtil.isLayoutRtl()) {
            convertView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            convertView.setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
        }
        ly.setText(lyric);

        if(textSize > 0){
            ly.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }

        return convertView;
    }
}
