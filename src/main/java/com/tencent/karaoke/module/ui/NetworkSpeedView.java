/*
 * Shows a network delay badge that refreshes itself. startSpeedDisplay records which service to
 * poll, loads two background icons and posts message 1001 to a main-looper SpeedHandler. The
 * handler reads the delay, picks an icon and a text, and reposts itself every 2000 ms. The view
 * and the handler share the hidden flag, networkLevel and speedIcons. stopSpeedDisplay, also run
 * on detach, sets hidden, removes queued messages and drops the handler and icons, so a later
 * start rebuilds them. Every method except the constructor first returns early when its proxy call
 * reports the call as supported.
 */
package com.tencent.karaoke.module.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import com.tencent.base.Global;

import java.lang.ref.WeakReference;

public class NetworkSpeedView extends FrameLayout {
    public TextView speedText;
    public Drawable[] speedIcons;
    /**
     * Starts true, so the handler hides the view until startSpeedDisplay clears it.
     * stopSpeedDisplay sets it again.
     */
    public boolean hidden = true;
    /**
     * 0 polls the live service, and any other value polls the party service. Only 1 hides the text
     * and selects the bad/worse icon pair.
     */
    public int networkLevel = 0;

    public Handler handler = null;

    /**
     * Static and holding only a weak reference, so a queued message does not keep the view
     * reachable. Messages are handled on the main looper, where view calls must run.
     */
    public static class SpeedHandler extends Handler {
        public WeakReference<NetworkSpeedView> viewRef;

        public SpeedHandler(NetworkSpeedView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns without touching the view when the switch bit is set and the proxy reports
            // that it handled the message.
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[61] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 48492).isSupported) {
                return;
            }

            // If the view has already been collected, the loop ends here without reposting.
            NetworkSpeedView view = viewRef.get();
            if (view == null) {
                return;
            }

            if (msg.what == 1001) {
                // Hidden means stopped: the view goes away and no next tick is posted, which ends
                // the loop.
                if (view.hidden) {
                    view.setVisibility(View.GONE);
                } else {
                    int speed;
                    if (view.networkLevel == 0) {
                        speed = Modular.getLiveService().getNetworkDelay();
                    } else {
                        speed = Modular.getPartyService().getNetworkDelay();
                    }

                    // Thresholds on the delay read above. Below 250 the badge is hidden, 250 to
                    // 400 inclusive uses icon 0, above 400 uses icon 1, and above 1000 the text
                    // switches to whole seconds.
                    final int LESS_THAN_NOT_SHOW = 250;
                    final int LESS_THAN_VALUE = 400;
                    final int LESS_THAN_BAD = 1000;

                    int iconIndex;
                    if (speed < LESS_THAN_NOT_SHOW) {
                        view.setVisibility(View.GONE);
                    } else {
                        if (speed <= LESS_THAN_VALUE) {
                            iconIndex = 0;
                        } else {
                            iconIndex = 1;
                        }

                        // speedIcons must be loaded by now. startSpeedDisplay calls loadIcons
                        // before it posts the first message.
                        view.setBackground(view.speedIcons[iconIndex]);

                        String speedStr;
                        // Integer division truncates: 1500 gives "1s" and 1999 still gives "1s",
                        // while 1000 itself stays "1000ms".
                        if (speed > LESS_THAN_BAD) {
                            speedStr = (speed / 1000) + "s";
                        } else {
                            speedStr = speed + "ms";
                        }

                        view.setSpeedText(speedStr);

                        view.setVisibility(View.VISIBLE);
                    }

                    // Reposts even when the delay was too small to show, so the badge reappears
                    // once the delay rises. There is one tick every 2000 ms while the view is not
                    // hidden.
                    sendEmptyMessageDelayed(1001, 2000);
                }
            }
        }
    }

    public NetworkSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_network_speed_layout, this, true);
        speedText = findViewById(R.id.live_network_speed);
        // Created here so a handler exists before the first start. stopSpeedDisplay nulls it and
        // startSpeedDisplay recreates it.
        handler = new SpeedHandler(this);
    }

    public final void loadIcons() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[70] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48562).isSupported) {
            return;
        }

        // Icons load once per start/stop cycle. A later start with a different networkLevel keeps
        // the already loaded pair until stopSpeedDisplay clears the array.
        if (speedIcons != null) return;

        // Index 0 is shown for delays of 250 to 400 and index 1 above 400, matching the handler's
        // thresholds.
        speedIcons = new Drawable[2];
        if (networkLevel == 1) {
            speedIcons[0] = Global.getResources().getDrawable(R.drawable.slownetworkbad);
            speedIcons[1] = Global.getResources().getDrawable(R.drawable.slownetworkworse);
        } else {
            speedIcons[0] = Global.getResources().getDrawable(R.drawable.slownetwork2);
            speedIcons[1] = Global.getResources().getDrawable(R.drawable.slownetwork);
        }
    }

    public void startSpeedDisplay(int networkLevel) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[67] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(networkLevel, this, 48544).isSupported) {
            return;
        }

        LogUtil.d("NetworkSpeedView", "startShowNetworkSpeed");

        hidden = false;

        // Stored before loadIcons and before the first tick, because both read it.
        this.networkLevel = networkLevel;
        if (networkLevel == 1) {
            speedText.setVisibility(GONE);
        } else {
            speedText.setVisibility(VISIBLE);
        }
        loadIcons();
        // Needed after stopSpeedDisplay, which sets the handler to null.
        if (handler == null) {
            handler = new SpeedHandler(this);
        }
        // The hasMessages check keeps repeated starts from running two polling loops at once.
        if (handler != null && !handler.hasMessages(1001)) {
            handler.sendEmptyMessage(1001);
        }
    }

    public void stopSpeedDisplay() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[69] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48554).isSupported) {
            return;
        }

        LogUtil.d("NetworkSpeedView", "stopShowNetworkSpeed");

        hidden = true;
        // Hidden right away, because the queued tick that would hide it is removed just below.
        setVisibility(View.GONE);

        if (handler != null) {
            // Passing null removes every queued message and callback, which stops the polling loop
            // at once.
            handler.removeCallbacksAndMessages(null);
        }

        handler = null;

        // Cleared so that the next start reloads icons for the networkLevel it is given.
        speedIcons = null;
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[66] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48533).isSupported) {
            return;
        }

        super.onDetachedFromWindow();
        // Stops polling once the view leaves the window.
        stopSpeedDisplay();
    }

    public void setSpeedText(String speedStr) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[67] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(speedStr, this, 48539).isSupported) {
            return;
        }

        speedText.setText(speedStr);
    }
}
