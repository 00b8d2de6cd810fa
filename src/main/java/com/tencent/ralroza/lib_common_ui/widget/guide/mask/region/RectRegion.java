/*
 * Turns a target view into a padded, offset rectangle in screen coordinates. Callers set the
 * centre offsets in dp and the padding in px, then call init. init reads the view's position and
 * size into rectF, and getCenterX and getCenterY are derived from that rect.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide.mask.region;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

public class RectRegion {
    public View targetView;
    /**
     * Stored in px; setCenterOffsetX and setCenterOffsetY convert from dp, while writing the field
     * directly does not.
     */
    public float centerOffsetX = 0;
    public float centerOffsetY = 0;
    public float padding = 0;
    /**
     * Null until init runs; each init replaces it with a new rect.
     */
    public RectF rectF;

    public RectF getRectF() {
        return this.rectF;
    }

    public View getTargetView() {
        return this.targetView;
    }

    public RectRegion(View view) {
        this.targetView = view;
    }

    public void init() {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[183] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 49467).isSupported) {
            int[] location = new int[2];
            this.targetView.getLocationOnScreen(location);
            // Fall back to the visible rect when the screen location is not yet known
            if (location[0] == 0 && location[1] == 0) {
                // A view that really sits at (0, 0) on screen also takes this path.
                Rect rect = new Rect();
                this.targetView.getGlobalVisibleRect(rect);
                location[0] = rect.left;
                location[1] = rect.top;
            }
            RectF rectF = new RectF();
            this.rectF = rectF;
            // Padding grows the rect on every side while the offsets shift it. Example: location
            // (100, 200), centerOffsetX 10, padding 8 and width 50 give left 102 and right 102 +
            // 50 + 16 = 168, centre 135.
            rectF.left = (((float) location[0]) + this.centerOffsetX) - this.padding;
            this.rectF.top = (((float) location[1]) + this.centerOffsetY) - this.padding;
            RectF bounds = this.rectF;
            float left = bounds.left;
            float padding = this.padding;
            bounds.right = (left + ((float) this.targetView.getWidth())) + (padding * 2.0f);
            RectF current = this.rectF;
            current.bottom = current.top + ((float) this.targetView.getHeight()) + (padding * 2.0f);
        }
    }

    public void setCenterOffsetX(float offsetDp) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[180] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(Float.valueOf(offsetDp), this, 49443).isSupported) {
            this.centerOffsetX = DisplayUtil.INSTANCE.dipToPx(offsetDp);
        }
    }

    public void setCenterOffsetY(float offsetDp) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[180] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(Float.valueOf(offsetDp), this, 49445).isSupported) {
            this.centerOffsetY = DisplayUtil.INSTANCE.dipToPx(offsetDp);
        }
    }

    /**
     * Needs init() first, because rectF is null before it runs. The bounds already carry the
     * centre offsets.
     */
    public float getCenterX() {
        return (this.rectF.left + this.rectF.right) / 2.0f;
    }

    public float getCenterY() {
        return (this.rectF.top + this.rectF.bottom) / 2.0f;
    }

    /**
     * Taken as px with no dp conversion, unlike the centre offsets.
     */
    public void setPadding(float padding) {
        this.padding = padding;
    }
}
