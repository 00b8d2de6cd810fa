/*
 * After the immersive show of its parent, sizes and places the window in one of two ways chosen by
 * fullScreen. With false, the default, it spreads the window over the screen and uses a bottom-in
 * animation. With true it pins the window's top-left corner near a point given through
 * setAnchorLocation.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.NavigationBarPolicy;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;
import displayutil.DisplayUtil;

/**
 * Dialog 全屏dialg
 */
public class FullScreeDialog extends ImmersionDialog {
    public String tag = "FullScreeDialog";
    /**
     * Window animation used only in the spread-out mode; it can be replaced before show.
     */
    public int windowAnimRes = R.style.DialogWindowAnimBottomIn;
    /**
     * Screen point as {x, y}; it must be set with at least two entries before show when fullScreen
     * is true.
     */
    public int[] anchorLocation;
    public boolean fullScreen = false;//为true时按锚点位置展示

    public FullScreeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置锚点
     */
    public void setAnchorLocation(int[] anchorLocation) {
        this.anchorLocation = anchorLocation;
    }

    /**
     * 为true时按锚点位置展示,默认false铺满屏幕
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void show() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[158] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49267).isSupported) {
            return;
        }

        super.show();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (!fullScreen) {
                // -1 is MATCH_PARENT; when the navigation bar is reported as ignored for the
                // context, the height becomes the real screen height minus the status bar, e.g.
                // 2400 - 80 = 2320px.
                attributes.height = -1;
                if (mWeakRefContext != null && mWeakRefContext.get() != null
                        && NavigationBarPolicy.isNavigationBarIgnored(mWeakRefContext.get())) {
                    attributes.height = ScreenUtil.getRealScreenHeight() - StatusBarUtil.getStatusBarHeight();
                }
                attributes.width = ScreenUtil.getRealScreenWidth();
                window.setAttributes(attributes);
                window.setWindowAnimations(windowAnimRes);
            } else {
                window.setGravity(Gravity.TOP | Gravity.LEFT);
                // Offsets from the anchor are 150dp to the left and 100px down, e.g. anchor (600,
                // 300) at density 3 gives x = 600 - 450 = 150 and y = 400, measured from the
                // top-left because of the gravity set above.
                attributes.x = anchorLocation[0] - DisplayUtil.INSTANCE.dipToPx(150.0F);
                attributes.y = anchorLocation[1] + 100;
                window.setAttributes(attributes);
            }
        } else {
            LogUtil.i(tag, "window == null");
        }
    }
}
