/*
 * Image view that reports one exposure event through the report manager each time its image
 * changes to the song icon from another resource.
 */
package com.tencent.ralroza.party.game;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.party2.EvbeRoHub;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.party.reporter.PartyReporter;
import com.belrinor.singpal.R;

public class KtvSongButton extends AppCompatImageView {

    /**
     * Last resource passed to setImageResource; it is -1 before the first call, so a first call
     * with the song icon also reports.
     */
    public int currentResId = -1;

    public KtvSongButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KtvSongButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageResource(int resId) {
        byte[] switches6 = SwordSwitches.switches6;
        // When this switch bit is set and SwordProxy reports the call as supported, the image is
        // neither reported nor changed.
        if (switches6 != null && (switches6[184] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(resId, this, 13477).isSupported) {
            return;
        }

        // report when the icon switches to the song icon
        if (currentResId != resId && resId == R.drawable.party_icon_song_src) {
            // The comparison with the previous id means setting the song icon again does not
            // report twice, while switching away and back reports again.
            EvbeRoHub.Companion.getReportManager().report(PartyReporter.Companion.getSongButtonExposeKey());
        }
        // Updated before the super call, so the next call compares against this id.
        currentResId = resId;
        super.setImageResource(resId);
    }
}
