package exiteffect;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;

import java.util.Random;

import app.photo3.PhotoEffect;
import keyframe.KeyframeAction;

/**
 * An exit that shrinks the photo to half its size over 1.5 s.
 */
public class ZoomOutEffect extends PhotoEffect {

    public ZoomOutEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        int endTime = startTime + 1500;
        element.actions.add(KeyframeAction.create('\u0003', element.scale, element.scale * 0.5f, startTime, endTime));
    }
}
