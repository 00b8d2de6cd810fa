package photo.effect;

import android.graphics.Bitmap;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Random;

import keyframe.KeyframeAction;
import app.photo3.PhotoEffect;

public class FitHeightEffect extends PhotoEffect {

    public FitHeightEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[120] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{element, startTime}, this, 53765).isSupported) {
            return;
        }
        Bitmap bitmap = element.getImage();
        element.alwaysShow = true;
        element.x = -this.width;
        element.y = -this.height;
        element.anchorType = '\u0002';
        float scaleW = (1f * this.width / bitmap.getWidth());
        float scaleH = (1f * this.height / bitmap.getHeight());
        float scale = Math.max(scaleW, scaleH);
        element.scale = scale;

        int endTime = startTime + 1500;
        KeyframeAction alpha = KeyframeAction.create('\u0004', 0, 255, startTime, endTime);
        element.actions.add(alpha);

        KeyframeAction x = KeyframeAction.create('\0', 0, this.width * 0.6f, startTime, endTime);
        element.actions.add(x);
        KeyframeAction y = KeyframeAction.create('\u0001', this.height * 1f, this.height * 0.5f, startTime, endTime);
        element.actions.add(y);

        //缩放
        KeyframeAction scaleKey = KeyframeAction.create('\u0003', element.scale * 2, element.scale * 0.8f, startTime, endTime);
        element.actions.add(scaleKey);
        //旋转
        KeyframeAction rotation = KeyframeAction.create('\u0002', -30, 30, startTime, endTime);
        element.actions.add(rotation);
    }
}
