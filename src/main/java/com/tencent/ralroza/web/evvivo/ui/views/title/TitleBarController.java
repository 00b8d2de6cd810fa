/*
 * A Hippy view controller that creates TitleBar views and applies two props: "bgColor" as an
 * integer colour and "settings" as a map. setTitleBar reads string entries from the map and
 * applies each one only when present. These cover back-click wiring, background, title text and
 * title colour, a tag on the back layout, and the back icon tint and image. Each method first
 * checks a bit in SwordSwitches.switches9 and may return through SwordProxy instead.
 */
package com.tencent.ralroza.web.evvivo.ui.views.title;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

import app.theme.DarkThemeManager;

/**
 * Evvivo maps the "TitleBar" component name to this controller.
 */
@HippyController(name = TitleBarController.CLASS_NAME)
public class TitleBarController extends HippyViewController<TitleBar> {
    public static final String TAG = "TitleBarController";
    public static final String CLASS_NAME = "TitleBar";

    @Override
    public View createViewImpl(Context context) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[31] >> 1 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(context, this, 19450);
            if (ret.isSupported) {
                return (View)ret.result;
            }
        }
        // Attributes are null; the TitleBar constructor registers the view with its host activity
        // if one is found.
        return new TitleBar(context, null);
    }

    @HippyControllerProps(name = "bgColor", defaultType = "Color")
    public void setBgColor(final TitleBar evvivoRootView, final @Nullable Integer bgColor) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[31] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { evvivoRootView, bgColor }, this, 19452).isSupported) {
            return;
        }
        // This calls View's int overload, not TitleBar's String version, so neither visibility nor
        // the status bar changes; a null bgColor throws on unboxing.
        evvivoRootView.setBackgroundColor(bgColor.intValue());
    }

    @HippyControllerProps(name = "settings", defaultType = "map")
    public void setTitleBar(final TitleBar evvivoRootView, HippyMap evvivoMap) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[31] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { evvivoRootView, evvivoMap }, this, 19455).isSupported) {
            return;
        }
        LogUtil.d("TitleBarController", "titlebar settings");

        LinearLayout leftBackLayout = evvivoRootView.getBackLayout();

        String bgcolor = evvivoMap.getString("bgcolor");
        String textColor = evvivoMap.getString("color");
        String title = evvivoMap.getString("title");
        String leftEnabled = evvivoMap.getString("leftEnabled");
        String arrowColor = evvivoMap.getString("arrowColor");
        Integer nav = evvivoMap.getInt("nav");

        Object enableBack = evvivoMap.get("enableBack");
        // Only a String "1" matches, because the raw map value is compared; a numeric 1 leaves
        // back handling unwired.
        if ("1".equals(enableBack)) {
            evvivoRootView.setupBackClick(nav);
        }

        // A missing or empty bgcolor keeps the current background. A non-empty one also makes the
        // bar visible and may recolour the status bar.
        if (!TextUtils.isEmpty(bgcolor)) {
            evvivoRootView.setBackgroundColor(bgcolor);
        }

        if (!TextUtils.isEmpty(title)) {
            evvivoRootView.setTitle(title);
        }

        if (!TextUtils.isEmpty(textColor)) {
            // Unlike bgcolor, "transparent" gets no special mapping here and makes parseColor
            // throw.
            evvivoRootView.setTitleColor(Color.parseColor(textColor));
        }

        // This is set on every call: 2 when leftEnabled is "1", otherwise 0, including when the
        // key is missing.
        leftBackLayout.setTag("1".equals(leftEnabled) ? 2 : 0);

        // "0" selects back_selector with the evvivo_page_titlebar_backicon tint, and "1" selects
        // back_white_selector with a white tint. Any other value leaves the icon as it is. In both
        // cases the tint is applied before the image is replaced.
        if ("0".equals(arrowColor)) {
            ImageView leftBackIcon = evvivoRootView.getLeftBackIcon();
            DarkThemeManager.INSTANCE.tintIcon(leftBackIcon,
                    R.color.evvivo_page_titlebar_backicon, GlobalRuntime.getContext());
            evvivoRootView.getLeftBackIcon().setImageResource(R.drawable.back_selector);
        } else if ("1".equals(arrowColor)) {
            ImageView leftBackIcon = evvivoRootView.getLeftBackIcon();
            DarkThemeManager.INSTANCE.tintIcon(leftBackIcon,
                    R.color.white, GlobalRuntime.getContext());
            evvivoRootView.getLeftBackIcon().setImageResource(R.drawable.back_white_selector);
        }
    }

}
