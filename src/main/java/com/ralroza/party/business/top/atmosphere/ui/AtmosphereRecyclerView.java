/*
 * A RecyclerView subclass that can hand touch dispatch over to a runtime proxy, and holds a
 * settable AtmosphereController reference.
 */
package com.ralroza.party.business.top.atmosphere.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.ralroza.party.business.top.atmosphere.AtmosphereController;

public class AtmosphereRecyclerView extends RecyclerView {

    /**
     * Public and null until setAtmosphereCallback or a direct assignment fills it.
     */
    public AtmosphereController atmosphereCallback = null;

    public AtmosphereRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AtmosphereRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        byte[] bArr = SwordSwitches.switches6;
        // The proxy is consulted only when the switch array exists and the tested bit is set; if
        // the proxy reports the call as unsupported, control falls through to normal dispatch.
        if (bArr != null && ((bArr[203] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(ev, this, 13632);
            if (proxyOneArg.isSupported) {
                // The proxy's Boolean is returned as the handled flag in place of the RecyclerView
                // result.
                return (Boolean) proxyOneArg.result;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setAtmosphereCallback(AtmosphereController atmosphereCallback) {
        this.atmosphereCallback = atmosphereCallback;
    }
}
