package photo.effect;

import android.graphics.Bitmap;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;

import java.util.Random;

import app.photo3.PhotoEffect;
import keyframe.KeyframeAction;

/**
 * The photo covers the frame, hung from the middle of its top edge: it fades in while it settles
 * from a little above the frame to the top, then drifts slowly upwards while it stays shown.
 */
public class CoverTopEffect extends PhotoEffect {

    public CoverTopEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        Bitmap bitmap = element.getImage();
        element.alwaysShow = true;
        element.anchorType = PhotoElement.ANCHOR_CENTER_TOP;
        float scaleW = (1f * this.width / bitmap.getWidth());
        float scaleH = (1f * this.height / bitmap.getHeight());
        element.scale = Math.max(scaleW, scaleH);
        element.x = this.width * 0.5f;
        element.y = 0;
        int endTime = startTime + 1500;
        element.actions.add(KeyframeAction.create('\u0004', 0, 255, startTime, endTime));
        element.actions.add(KeyframeAction.create('\u0001', -this.height * 0.1f, 0, startTime, endTime));
        element.actions.add(KeyframeAction.create('\u0001', 0, -this.height * 0.1f, endTime, endTime + 20000));
    }
}
