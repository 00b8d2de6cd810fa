package photo.effect;

import android.graphics.Bitmap;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Random;

import keyframe.KeyframeAction;
import app.photo3.PhotoEffect;

public class ZoomInEffect extends PhotoEffect {

    public ZoomInEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[120] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{element, startTime}, this, 53762).isSupported) {
            return;
        }
        Bitmap bitmap = element.getImage();
        element.alwaysShow = true;
        element.x = -this.width;
        element.y = -this.height;
        element.anchorType = '\u0004';
        element.scale = (1f * this.height / bitmap.getHeight());
        int endTime = startTime + 1500;
        KeyframeAction alpha = KeyframeAction.create('\u0004', 0, 255, startTime, endTime);
        element.actions.add(alpha);
        KeyframeAction y = KeyframeAction.create('\u0001', this.height * 1.5f, this.height * 0.8f, startTime, endTime);
        element.actions.add(y);
        KeyframeAction x = KeyframeAction.create('\0', this.width * 1.5f, this.width * 0.8f, startTime, endTime);
        element.actions.add(x);
        //旋转
        KeyframeAction rotation = KeyframeAction.create('\u0002', 0, 45, startTime, endTime);
        element.actions.add(rotation);
        //缩放
        KeyframeAction scaleKey = KeyframeAction.create('\u0003', element.scale * 2, element.scale * 1.2f, startTime, endTime);
        element.actions.add(scaleKey);
    }
}
