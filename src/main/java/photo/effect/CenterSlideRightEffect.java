package photo.effect;

import android.graphics.Bitmap;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Random;

import keyframe.KeyframeAction;
import app.photo3.PhotoEffect;

public class CenterSlideRightEffect extends PhotoEffect {

    public CenterSlideRightEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[121] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{element, startTime}, this, 53775).isSupported) {
            return;
        }
        Bitmap bitmap = element.getImage();
        element.alwaysShow = true;
        element.x = -this.width;
        element.y = -this.height;
        element.anchorType = '\u0004';
        float scaleW = (1f * this.width / bitmap.getWidth());
        float scaleH = (1f * this.height / bitmap.getHeight());
        float scale = Math.max(scaleW, scaleH);
        float elemScale = scale * 0.8f;
        element.scale = elemScale;
        int endTime = startTime + 1500;
        KeyframeAction alpha = KeyframeAction.create('\u0004', 100, 255, startTime, endTime);
        element.actions.add(alpha);
        KeyframeAction y = KeyframeAction.create('\u0001', this.height * 1.5f, this.height * 0.5f, startTime, endTime);
        element.actions.add(y);

        element.x = this.width * 0.6f;

        KeyframeAction rotation = KeyframeAction.create('\u0002', 0, 10, startTime, endTime);
        element.actions.add(rotation);

        KeyframeAction y1 = KeyframeAction.create('\u0001', this.height * 0.5f, 0, endTime, endTime + 20000);
        element.actions.add(y1);
    }
}
