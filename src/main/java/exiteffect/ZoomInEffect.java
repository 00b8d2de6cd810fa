package exiteffect;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;

import java.util.Random;

import app.photo3.PhotoEffect;
import keyframe.KeyframeAction;

/**
 * An exit that grows the photo to one and a half times its size over 1.5 s.
 */
public class ZoomInEffect extends PhotoEffect {

    public ZoomInEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        int endTime = startTime + 1500;
        element.actions.add(KeyframeAction.create('\u0003', element.scale, element.scale * 1.5f, startTime, endTime));
    }
}
