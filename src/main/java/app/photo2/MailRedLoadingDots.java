/*
 * Draws four red bars as a loading animation, with each bar's height taken from one of seven
 * frames. onSeek must build the bars before the first draw; drawElements then shows one frame per
 * call and moves to the next, wrapping after the seventh.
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

public class MailRedLoadingDots extends BaseLayer {
    /**
     * Each size is converted to px on its own, so in dp the bars are 1.8 wide and start 1.8 + 2.7
     * = 4.5 apart, which puts the fourth bar at about 13.5.
     */
    public static final int DOT_SIZE = DisplayUtil.INSTANCE.dipToPx(1.8f);
    public static final int DOT_GAP = DisplayUtil.INSTANCE.dipToPx(2.7f);
    public static final float DOT_Y = DisplayUtil.INSTANCE.dipToPx(14.0f);
    public List<ColorBlockElement> dots;
    public int color = GlobalRuntime.getResources3().getColor(R.color.mail_list_red);
    /**
     * Seven frames of four heights in dp; each instance gets its own array, which the constructor
     * converts to px in place.
     */
    public int[][] frames = {
            {9, 12, 8, 4},
            {9, 8, 6, 2},
            {8, 6, 7, 4},
            {7, 4, 9, 5},
            {5, 7, 11, 6},
            {5, 9, 12, 7},
            {6, 11, 10, 5},
    };
    public int frameIndex = 0;

    public MailRedLoadingDots() {
        enabled = true;
        visible = true;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 4; j++) {
                // After this conversion, frames holds px; converting it again would scale the
                // heights twice.
                frames[i][j] = DisplayUtil.INSTANCE.dipToPx(frames[i][j]);
            }
        }
    }

    @Override
    public void drawElements(Canvas canvas, int left, int top) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[61] >> 2) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{canvas, left, top}, this, 48491);
            if (proxy.isSupported) {
                return;
            }
        }
        // Wraps the index so that frames 0 to 6 play in a loop.
        if (frameIndex > 6) {
            frameIndex = 0;
        }
        for (int i = 0; i < 4; i++) {
            ColorBlockElement dot = dots.get(i);
            // Only the height changes from frame to frame; the width stays DOT_SIZE.
            dot.setSize(DOT_SIZE, frames[frameIndex][i]);
            dot.Draw(canvas, left, top);
        }
        frameIndex++;
    }

    @Override
    public void onSeek(int position) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[59] >> 7) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(position, this, 48480);
            if (proxy.isSupported) {
                return;
            }
        }
        // Builds four new bars with the frame 0 heights; they are held in dots, and elements is
        // only cleared.
        elements.clear();
        dots = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ColorBlockElement dot = new ColorBlockElement(DOT_SIZE, frames[0][i], color);
            dot.x = (DOT_SIZE + DOT_GAP) * i;
            dot.y = DOT_Y;
            dot.anchorType = 1;
            dot.alwaysShow = true;
            dots.add(dot);
        }
    }
}
