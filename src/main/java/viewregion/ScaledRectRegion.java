/*
 * Extends RectRegion with a scale that the constructor converts through DisplayUtil.dipToPx, so
 * getScale returns the converted value, not the argument.
 */
package viewregion;

import android.view.View;

import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RectRegion;

import displayutil.DisplayUtil;

public class ScaledRectRegion
        extends RectRegion {
    public float scale;

    public ScaledRectRegion(View view, float scale) {
        super(view);
        this.scale = DisplayUtil.INSTANCE.dipToPx(scale);
    }

    public float getScale() {
        return this.scale;
    }
}
