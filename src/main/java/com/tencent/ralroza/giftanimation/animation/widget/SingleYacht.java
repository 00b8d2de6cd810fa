/*
 * Builds a scalable yacht gift animation view with two GiftFrame children. The constructor
 * inflates the layout that holds them, initViews binds each child to a frame-image sequence and
 * its timing values, and setYachtScale sizes this view and both children from one scale factor.
 * Callers start playback through prepare or startFrames, which use the frames assigned in
 * initViews. getYachtWidth reports the width that the current scale produces.
 */
package com.tencent.ralroza.giftanimation.animation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

public class SingleYacht extends RelativeLayout {

    /**
     * Pixel sizes computed once at class load from the real screen width and from dp values
     * converted by DisplayUtil; all later sizing multiplies them by the current scale.
     */
    public static final int screenWidth = ScreenUtil.getRealScreenWidth();
    public static final int singleHeight = DisplayUtil.INSTANCE.dipToPx(102);
    public static final int singleBottomMargin = DisplayUtil.INSTANCE.dipToPx(24);
    public static final int lightWidth = DisplayUtil.INSTANCE.dipToPx(195);
    public static final int yachtHeight = DisplayUtil.INSTANCE.dipToPx(170);
    public static final int lightPaddingStart = DisplayUtil.INSTANCE.dipToPx(60);

    public GiftFrame singleFrame;
    public GiftFrame lightFrame;

    /**
     * Last scale passed to setYachtScale; getYachtWidth reads it, so it has to stay in step with
     * the layout params set there.
     */
    public float yachtScale = 1f;

    /**
     * Eight spindrift images, only the odd-numbered file names, played by singleFrame.
     */
    public String[] spindriftFrames = {
            "spindrift1.png", "spindrift3.png", "spindrift5.png", "spindrift7.png",
            "spindrift9.png", "spindrift11.png", "spindrift13.png", "spindrift15.png"
    };
    /**
     * Eighteen starlight images in order, played by lightFrame.
     */
    public String[] starlightFrames = {
            "starlight01.png", "starlight02.png", "starlight03.png", "starlight04.png",
            "starlight05.png", "starlight06.png", "starlight07.png", "starlight08.png",
            "starlight09.png", "starlight10.png", "starlight11.png", "starlight12.png",
            "starlight13.png", "starlight14.png", "starlight15.png", "starlight16.png",
            "starlight17.png", "starlight18.png"
    };

    public SingleYacht(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true makes both frames children of this layout, which
        // initViews needs before it can find them by id.
        LayoutInflater.from(context).inflate(R.layout.gift_widget_single_yacht, this, true);

        initViews();
    }

    public final void initViews() {
        // When this bit of switches18 is set and SwordProxy reports the call as supported, the
        // method returns before its own body runs; the same guard opens the other methods here.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[111] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41691).isSupported) {
            return;
        }

        singleFrame = findViewById(R.id.gift_yacht_single);
        lightFrame = findViewById(R.id.gift_yacht_light);

        // singleFrame gets the spindrift images with 1040 and a repeat of 3, while lightFrame gets
        // the starlight images with 1560 and a delay of 780, half of that value.
        singleFrame.setFrames(spindriftFrames, 1040);
        singleFrame.setRepeat(3);

        lightFrame.setFrames(starlightFrames, 1560);
        lightFrame.setDelay(780);

        // Applies full scale so the view has sized layout params even if no caller sets a scale.
        setYachtScale(1f);
    }

    /** Starts the yacht's frames before it slides in; the name the yacht animation calls. */
    public void prepare() {
        startFrames();
    }

    public void startFrames() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[113] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41709).isSupported) {
            return;
        }

        // Both frames start together; singleFrame and lightFrame are only assigned in initViews,
        // so this has to run after it.
        singleFrame.startAnimation();
        lightFrame.startAnimation();
    }

    public int getYachtWidth() {
        // The cast truncates toward zero, e.g. a 1080 px screen at scale 0.5 gives 540.
        return (int) (screenWidth * yachtScale);
    }

    public void setYachtScale(float scale) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[112] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(scale, this, 41698).isSupported) {
            return;
        }

        yachtScale = scale;

        // This view spans screenWidth by yachtHeight, both scaled, and is pinned to its parent's
        // bottom.
        LayoutParams singlePickParams = new LayoutParams((int) (screenWidth * scale), (int) (yachtHeight * scale));
        // The margin is (|0.9 - scale| - 0.1) times 200 dp: scale 1 gives 0, scale 0.5 gives 0.3 ×
        // 200 dp, and scale 0.9 gives a negative margin of 0.1 × 200 dp.
        singlePickParams.bottomMargin = (int) ((Math.abs(0.9 - scale) - 0.1) * DisplayUtil.INSTANCE.dipToPx(200));
        singlePickParams.addRule(ALIGN_PARENT_BOTTOM);
        setLayoutParams(singlePickParams);

        // The spindrift frame spans the scaled width and scaled singleHeight and sits the scaled
        // singleBottomMargin above this view's bottom.
        LayoutParams singleParams = new LayoutParams((int) (screenWidth * scale), (int) (singleHeight * scale));
        singleParams.bottomMargin = (int) (singleBottomMargin * scale);
        singleParams.addRule(ALIGN_PARENT_BOTTOM);
        singleFrame.setLayoutParams(singleParams);

        // The light frame has no alignment rule, so it sits at this layout's top-start corner,
        // with lightPaddingStart, scaled, as its start padding.
        lightFrame.setLayoutParams(new LayoutParams((int) (lightWidth * scale), (int) (yachtHeight * scale)));
        lightFrame.setPaddingRelative((int) (lightPaddingStart * scale), 0, 0, 0);
    }
}
