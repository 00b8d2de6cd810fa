/*
 * Hosts two GiftFrame animations, a car and a light overlay, inflated from gift_widget_sport_car.
 * initViews binds both children, gives the light 18 starlight frames over 1500 ms with a 750 ms
 * start delay, and applies a default layout of scale 1 × 1.2. Callers pick the car frames with
 * setCarType and the pass count with setCarRepeat, then start each animation separately.
 * setCarType must run before startSingleCar, because the car frame has no frames until then.
 * layoutWithScale resizes this view and both children and records the scale that getCarWidth
 * reports. Each method first tests a bit of SwordSwitches.switches18 and may return early instead.
 */
package com.tencent.ralroza.giftanimation.animation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

public class LuxuryCarView extends RelativeLayout {

    /**
     * Base sizes, converted from dp to px once when the class loads.
     */
    public static final int CAR_WIDTH = DisplayUtil.INSTANCE.dipToPx(170);
    public static final int LIGHT_WIDTH = DisplayUtil.INSTANCE.dipToPx(156);
    public static final int SINGLE_HEIGHT = DisplayUtil.INSTANCE.dipToPx(92);
    public static final int CAR_HEIGHT = DisplayUtil.INSTANCE.dipToPx(94);
    public static final int LIGHT_GAP = DisplayUtil.INSTANCE.dipToPx(5);
    public static final int LIGHT_PADDING_END = DisplayUtil.INSTANCE.dipToPx(45);
    public static final int SINGLE_BOTTOM_MARGIN = DisplayUtil.INSTANCE.dipToPx(20);
    public static final int LIGHT_BOTTOM_MARGIN = DisplayUtil.INSTANCE.dipToPx(23);

    public GiftFrame lightCar;
    public GiftFrame singleCar;
    /**
     * Product of the two factors from the last layoutWithScale; 1.2 after construction.
     */
    public float scale = 1.0f;

    public final String[] redCarFrames = {
            "redsportscar01.png",
            "redsportscar02.png",
            "redsportscar03.png",
            "redsportscar04.png",
            "redsportscar05.png",
            "redsportscar06.png",
            "redsportscar07.png",
            "redsportscar08.png",
            "redsportscar09.png",
            "redsportscar10.png"
    };

    public final String[] yellowCarFrames = {
            "yellowsportscar01.png",
            "yellowsportscar02.png",
            "yellowsportscar03.png",
            "yellowsportscar04.png",
            "yellowsportscar05.png",
            "yellowsportscar06.png",
            "yellowsportscar07.png",
            "yellowsportscar08.png",
            "yellowsportscar09.png",
            "yellowsportscar10.png"
    };

    public final String[] starlightFrames = {
            "starlight01.png",
            "starlight02.png",
            "starlight03.png",
            "starlight04.png",
            "starlight05.png",
            "starlight06.png",
            "starlight07.png",
            "starlight08.png",
            "starlight09.png",
            "starlight10.png",
            "starlight11.png",
            "starlight12.png",
            "starlight13.png",
            "starlight14.png",
            "starlight15.png",
            "starlight16.png",
            "starlight17.png",
            "starlight18.png"
    };

    public LuxuryCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this lets initViews find both children by id.
        LayoutInflater.from(context).inflate(R.layout.gift_widget_sport_car, this, true);
        initViews();
    }

    public final void initViews() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[111] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41693).isSupported) {
            return;
        }
        // The casts require the layout to declare these ids as GiftFrame.
        singleCar = (GiftFrame) findViewById(R.id.gift_sport_car_single);
        lightCar = (GiftFrame) findViewById(R.id.gift_sport_car_light);
        lightCar.setFrames(starlightFrames, 1500);
        lightCar.setDelay(750);
        layoutWithScale(1, 1.2f);
    }

    /**
     * scale = f * relativeScale sizes this view and the car, while f alone scales the light and
     * all margins. With the defaults 1 and 1.2, the car is 204dp by about 112.8dp.
     */
    public void layoutWithScale(float f, float relativeScale) { //f为关于1的缩放系数
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[113] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{f, relativeScale}, this, 41705).isSupported) {
            return;
        }
        scale = f * relativeScale;
        LayoutParams lp = new LayoutParams((int)(CAR_WIDTH * scale), (int)(CAR_HEIGHT * scale));
        // The expression equals |0.9 - f| × 120dp: f = 1 gives about 12dp, and f = 0.5 gives about
        // 48dp.
        lp.bottomMargin = (int)(Math.abs(0.95 - f - 0.05) * DisplayUtil.INSTANCE.dipToPx(120));
        lp.addRule(ALIGN_PARENT_BOTTOM);
        setLayoutParams(lp);
        LayoutParams singleParams = new LayoutParams((int)(CAR_WIDTH * scale), (int)(SINGLE_HEIGHT * scale));
        singleParams.bottomMargin = (int)(SINGLE_BOTTOM_MARGIN * f);
        singleParams.addRule(ALIGN_PARENT_BOTTOM);
        singleCar.setLayoutParams(singleParams);

        // The light scales by f only, so it does not grow with relativeScale.
        LayoutParams lightParams = new LayoutParams((int)(LIGHT_WIDTH * f), (int)(CAR_HEIGHT * f));
        lightParams.bottomMargin = (int)(LIGHT_BOTTOM_MARGIN * f);
        lightCar.setLayoutParams(lightParams);
        // End padding of 45dp × f pulls the light image away from the view's end edge.
        lightCar.setPaddingRelative(0, 0, (int)(LIGHT_PADDING_END * f), 0);
    }

    public void startSingleCar() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[114] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41720).isSupported) {
            return;
        }
        singleCar.startAnimation();
    }

    public void startLightAnim() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[115] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41723).isSupported) {
            return;
        }
        lightCar.startAnimation();
    }

    public int getCarWidth() {
        // Matches the width set in layoutWithScale.
        return (int)(CAR_WIDTH * scale);
    }

    public void setCarRepeat(int r) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[114] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(r, this, 41715).isSupported) {
            return;
        }
        // Only the car frame is affected. startAnimation reads the repeat count, so the change
        // applies from the next startSingleCar.
        singleCar.setRepeat(r);
    }

    public void setCarType(int type) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[112] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(type, this, 41699).isSupported) {
            return;
        }
        // 0 selects red and any other value selects yellow; both use 10 frames per 400 ms pass,
        // about 40 ms per frame.
        if (type == 0) {
            singleCar.setFrames(redCarFrames, 400);
        } else {
            singleCar.setFrames(yellowCarFrames, 400);
        }
    }
}
