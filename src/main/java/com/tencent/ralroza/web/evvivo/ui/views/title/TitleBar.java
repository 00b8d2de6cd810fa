/*
 * A title bar view for Hippy-rendered pages. When its base context is an EvvivoInstanceActivity,
 * it keeps that activity and registers itself with it through setTtitleBar. setupBackClick passes
 * the nav value to the activity's setStacks. After a 100 ms delay it installs a back-layout
 * listener that calls the activity's onBackPressed. setBackgroundColor(String) parses a colour
 * string and applies it to the bar, and also to the status bar when a host activity exists.
 */
package com.tencent.ralroza.web.evvivo.ui.views.title;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.mtt.hippy.HippyInstanceContext;
import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.web.evvivo.ui.EvvivoInstanceActivity;
import com.lordaren.base.extension.FragmentViewKt;

/**
 * Evvivo view that registers itself with its hosting activity so back presses and status-bar colour
 * can be routed there.
 */
public class TitleBar extends CommonTitleBar implements HippyViewBase {
    /**
     * Stays null when the base context is not an EvvivoInstanceActivity; setupBackClick and the
     * status-bar step then do nothing.
     */
    public EvvivoInstanceActivity hostActivity;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The cast requires a HippyInstanceContext; any other Context throws ClassCastException
        // before registration.
        Context hostContext = ((HippyInstanceContext) context).getBaseContext();

        if (hostContext instanceof EvvivoInstanceActivity) {
            hostActivity = (EvvivoInstanceActivity) hostContext;
            hostActivity.setTtitleBar(this);
        }
    }

    public static EvvivoInstanceActivity getActivity(TitleBar titleBar) {
        return titleBar.hostActivity;
    }

    public void setupBackClick(final Integer nav) {
        byte[] switches9 = SwordSwitches.switches9;
        // When bit 5 of byte 27 is set and SwordProxy reports the call supported, the proxy takes
        // over and nothing below runs.
        if (switches9 != null && (switches9[27] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(nav, this, 19422).isSupported) {
            return;
        }
        // Without a host activity neither setStacks nor the back listener is set up, so back taps
        // keep the bar's existing behaviour.
        if (hostActivity == null) {
            return;
        }
        hostActivity.setStacks(nav);

        // The listener is attached 100 ms later through the worker handler, not during this call.
        KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                byte[] switches9 = SwordSwitches.switches9;
                if (switches9 != null && (switches9[25] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 19402).isSupported) {
                    return;
                }
                setOnBackLayoutClickListener(new OnBackLayoutClickListener() {
                    @Override
                    public void onClick(View v) {
                        byte[] switches9 = SwordSwitches.switches9;
                        if (switches9 != null && (switches9[24] >> 7 & 1) > 0
                                && SwordProxy.proxyOneArg(v, this, 19400).isSupported) {
                            return;
                        }
                        LogUtil.i("TitleBar", "onBackLayoutClick");
                        // hostActivity was checked non-null before this listener was scheduled,
                        // and nothing shown here clears it.
                        TitleBar.getActivity(TitleBar.this).onBackPressed();
                    }
                });
            }
        }, 100);
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        // No gesture dispatcher is kept; the setter below ignores its argument.
        return null;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher nativeGestureDispatcher) {
    }

    public void setBackgroundColor(String bgcolor) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[28] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(bgcolor, this, 19427).isSupported) {
            return;
        }
        LogUtil.d("TitleBar", "setBackgroundColor bgcolor：" + bgcolor);
        setVisibility(View.VISIBLE);
        // The match is exact and case-sensitive, so "Transparent" reaches parseColor unchanged; a
        // null bgcolor throws here.
        if (bgcolor.equals("transparent")) {
            bgcolor = "#00000000";
        }

        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, after the
        // bar has already been made visible.
        setBarBackgroundColor(Color.parseColor(bgcolor));
        if (hostActivity != null) {
            // Only a case-insensitive "#ffffff" counts as light: "#FFFFFF" gives true, while
            // "#ffffffff" or "white" give false.
            boolean isLight = bgcolor.toLowerCase().equals("#ffffff");
            FragmentViewKt.initStatusBarColor(hostActivity, Color.parseColor(bgcolor), isLight);
        }
    }

}
