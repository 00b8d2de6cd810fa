/*
 * Image view that keeps a fixed height-to-width ratio: the ratio is read once from XML in the
 * constructor and applied in every measure pass by deriving an exact height from the width the
 * parent offers.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.img.image.view.AsyncImageView;

public class RatioImageView extends AsyncImageView {

    /**
     * The 1:1 default keeps the view square when the XML sets no ratio.
     */
    private int ratioWidth = 1;
    private int ratioHeight = 1;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAttrs(context, attrs);
    }

    private void setupAttrs(Context context, AttributeSet attrs) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[130] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 49043).isSupported) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Index 1 holds the width part and index 0 the height part; Math.max turns zero or
        // negative values into 1, so onMeasure never divides by zero.
        ratioWidth = Math.max(1, array.getInt(1, 1));
        ratioHeight = Math.max(1, array.getInt(0, 1));
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[131] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 49049).isSupported) {
            return;
        }
        // Multiplying by 1f forces float division. For example, a width of 300 px with ratioWidth
        // 4 and ratioHeight 3 gives 300 * 0.75 = 225 px, and that height is forced EXACTLY, so the
        // parent's height constraint is ignored.
        int newHeight = (int) (MeasureSpec.getSize(widthMeasureSpec) * (1f * ratioHeight / ratioWidth));
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
    }
}
