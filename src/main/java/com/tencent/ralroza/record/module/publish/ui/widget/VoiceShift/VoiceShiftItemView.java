/*
 * Builds one voice-shift list entry by inflating its layout into this LinearLayout and exposing
 * the image, mask and name views for a caller to fill. It also derives the per-id preference key
 * used to flag an entry for the current account. Each static method first checks a switch bit, and
 * if the proxy reports the call as supported, it returns the proxy's result instead of running its
 * body.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.VoiceShift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.audio.PrefsUtil;

public class VoiceShiftItemView extends LinearLayout {
    public ImageView imageView;
    public ImageView maskView;
    public TextView nameView;

    public VoiceShiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.karaoke_voiceshift_list_item, this);
        this.imageView = (ImageView)view.findViewById(R.id.karaoke_voiceshift_image);
        this.maskView = (ImageView)view.findViewById(R.id.karaoke_voiceshift_mask);
        this.nameView = (TextView)view.findViewById(R.id.karaoke_voiceshift_name);
    }

    /**
     * Without a proxy result, the key is the fixed prefix followed by the id, e.g. id 3 gives
     * VOICESHIFT_PREFIX_3.
     */
    public static String getVoiceShiftKey(int voiceShiftId) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && (switches[146] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(voiceShiftId, (Object)null, 22770);
            if (result.isSupported) {
                return (String)result.result;
            }
        }

        return "VOICESHIFT_PREFIX_" + voiceShiftId;
    }

    private static void setShowed(int voiceShiftId) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && (switches[146] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(voiceShiftId, (Object)null, 22776);
            if (result.isSupported) {
                return;
            }
        }

        // Writes false under that id's key in the preferences opened for the current account name,
        // so each account keeps its own flag.
        PrefsUtil.getPrefs(AccountFacade.INSTANCE.getAccountName()).edit().putBoolean(getVoiceShiftKey(voiceShiftId), false).apply();
    }

}
