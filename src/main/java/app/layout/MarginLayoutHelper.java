/*
 * Wraps a view's MarginLayoutParams and keeps a separate copy of width, height, top margin and
 * start margin. Getters read only the copy. Setters update the copy and, when updateView is true,
 * the real params as well, then reapply them to the view. getMarginStart and the four setters
 * first test one bit in SwordSwitches.switches16; if it is set and the SwordProxy call reports
 * isSupported, the local body is skipped.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class MarginLayoutHelper {
    public ViewGroup.MarginLayoutParams copyParams;
    public ViewGroup.MarginLayoutParams layoutParams;
    public View view;

    public MarginLayoutHelper(View targetView) {
        this.view = targetView;
        // The view's layout params must be MarginLayoutParams, or the cast throws.
        this.layoutParams = (ViewGroup.MarginLayoutParams) this.view.getLayoutParams();
        if (this.layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) this.layoutParams).gravity = 8388611;
        }
        // The copy starts with only width and height; its margins start at 0, not at the view's
        // current values, until a setter runs.
        this.copyParams = new ViewGroup.MarginLayoutParams(this.layoutParams.width, this.layoutParams.height);
    }

    public int getWidth() {
        return this.copyParams.width;
    }

    public int getHeight() {
        return this.copyParams.height;
    }

    public int getTopMargin() {
        return this.copyParams.topMargin;
    }

    // When the switch bit is set, a supported SwordProxy result replaces the local implementation.
    public int getMarginStart() {
        byte[] switches16 = SwordSwitches.switches16;
        // A proxied result is used only when switches16 exists, the bit is set and isSupported is
        // true; otherwise the copy's start margin is returned.
        if (switches16 != null && (switches16[145] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37162);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return this.copyParams.getMarginStart();
    }

    public void setTopMargin(int val, boolean updateView) {
        byte[] switches16 = SwordSwitches.switches16;
        // The local body runs when switches16 is null, the bit is clear or the proxy reports it
        // unsupported; the proxy is called only when the bit is set.
        if (switches16 == null || (switches16[147] >> 4 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(val), Boolean.valueOf(updateView)}, this, 37181).isSupported) {
            this.copyParams.topMargin = val;
            if (updateView) {
                this.layoutParams.topMargin = val;
                this.view.setLayoutParams(this.layoutParams);
            }
        }
    }

    public void setWidth(float val, boolean updateView) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 == null || (switches16[146] >> 0 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(val), Boolean.valueOf(updateView)}, this, 37169).isSupported) {
            // Float sizes are rounded, e.g. 10.5f becomes 11 in both the copy and the view.
            this.copyParams.width = Math.round(val);
            if (updateView) {
                this.layoutParams.width = Math.round(val);
                this.view.setLayoutParams(this.layoutParams);
            }
        }
    }

    public void setHeight(float val, boolean updateView) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 == null || (switches16[147] >> 2 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(val), Boolean.valueOf(updateView)}, this, 37179).isSupported) {
            this.copyParams.height = Math.round(val);
            if (updateView) {
                this.layoutParams.height = Math.round(val);
                this.view.setLayoutParams(this.layoutParams);
            }
        }
    }

    public void setMarginStart(int val, boolean updateView) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 == null || (switches16[148] >> 1 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(val), Boolean.valueOf(updateView)}, this, 37186).isSupported) {
            this.copyParams.setMarginStart(val);
            if (updateView) {
                this.layoutParams.setMarginStart(val);
                this.view.setLayoutParams(this.layoutParams);
            }
        }
    }
}
