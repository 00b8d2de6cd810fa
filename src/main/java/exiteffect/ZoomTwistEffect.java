package exiteffect;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;

import java.util.Random;

import app.photo3.PhotoEffect;
import keyframe.KeyframeAction;

/**
 * An exit that shrinks the photo to half its size while turning it a quarter turn over 1.5 s.
 */
public class ZoomTwistEffect extends PhotoEffect {

    public ZoomTwistEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        int endTime = startTime + 1500;
        element.actions.add(KeyframeAction.create('\u0003', element.scale, element.scale * 0.5f, startTime, endTime));
        element.actions.add(KeyframeAction.create('\u0002', element.rotate, element.rotate + 90, startTime, endTime));
    }
}
