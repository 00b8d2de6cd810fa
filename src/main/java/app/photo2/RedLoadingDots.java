/*
 * Draws four bars in a configurable color as a looping loading animation, with heights from seven
 * frames. onSeek builds the bars from the current color, and drawElements, which needs those bars,
 * shows one frame per call and then moves on, so seven draws make one cycle.
 */
package app.photo2;

import android.graphics.Canvas;

import com.tencent.karaoke.common.player.photo.element.ColorBlockElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import app.audio.GlobalRuntime;
import app.photowall.BaseLayer;
import displayutil.DisplayUtil;

public class RedLoadingDots extends BaseLayer {
    /**
     * In dp the bars are 2 wide and start 2 + 3 = 5 apart, so the fourth bar starts at about 15
     * before px rounding.
     */
    public static final int DOT_SIZE = DisplayUtil.INSTANCE.dipToPx(2.0f);
    public static final int DOT_GAP = DisplayUtil.INSTANCE.dipToPx(3.0f);
    public static final float DOT_Y = DisplayUtil.INSTANCE.dipToPx(12.0f);
    public int color;
    /**
     * Heights in dp for seven frames of four bars; the constructor overwrites them with px values.
     */
    public int[][] frames;
    public int frameIndex;
    public List<ColorBlockElement> dots;

    public RedLoadingDots() {
        int color = GlobalRuntime.getResources3().getColor(R.color.color_ff2337);
        this.color = color;
        frames = new int[][]{
                new int[]{9, 12, 8, 4},
                new int[]{9, 8, 6, 2},
                new int[]{8, 6, 7, 4},
                new int[]{7, 4, 9, 5},
                new int[]{5, 7, 11, 6},
                new int[]{5, 9, 12, 7},
                new int[]{6, 11, 10, 5},
        };
        frameIndex = 0;

        enabled = true;
        visible = true;

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 4; j++) {
                // Converted in place once per instance; frames holds px from here on.
                frames[i][j] = DisplayUtil.INSTANCE.dipToPx(frames[i][j]);
            }
        }
    }

    @Override
    public void drawElements(Canvas canvas, int viewWidth, int viewHeight) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null) {
            if (((bArr[62] >> 1) & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{canvas, viewWidth, viewHeight}, this, 48498);
                if (proxy.isSupported) {
                    return;
                }
            }
        }
        // Resets after index 6, so that the seven frames repeat.
        if (frameIndex > 6) frameIndex = 0;
        for (int i = 0; i < 4; i++) {
            com.tencent.karaoke.common.player.photo.element.ColorBlockElement dot = dots.get(i);
            // The width stays fixed, and the frame gives each bar's height.
            dot.setSize(DOT_SIZE, frames[frameIndex][i]);
            // viewWidth and viewHeight are passed straight through to Draw.
            dot.Draw(canvas, viewWidth, viewHeight);
        }
        frameIndex++;
    }

    @Override
    public void onSeek(int seconds) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null) {
            if (((bArr[60] >> 2) & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(seconds, this, 48483);
                if (proxy.isSupported) {
                    return;
                }
            }
        }
        // Called before drawing to rebuild the bars; dots must be filled here before drawElements
        // reads it, and elements is only emptied.
        elements.clear();
        dots = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            ColorBlockElement dot = new ColorBlockElement(DOT_SIZE, frames[0][i], color);
            // Bars are placed left to right at steps of DOT_SIZE + DOT_GAP; the bar at index 2
            // sits two steps in.
            dot.x = (DOT_SIZE + DOT_GAP) * i;
            dot.y = DOT_Y;
            dot.anchorType = 1;
            dot.alwaysShow = true;
            dots.add(dot);
        }
    }

    /**
     * Only bars built by a later onSeek use the new color; bars that already exist keep the old
     * one.
     */
    public void setColor(int color) {
        this.color = color;
    }
}
