package exiteffect;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;

import java.util.Random;

import app.photo3.PhotoEffect;
import keyframe.KeyframeAction;

/**
 * An exit that swells the photo a little, then shrinks it, in two halves of 1.5 s.
 */
public class ZoomPulseEffect extends PhotoEffect {

    public ZoomPulseEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        int endTime = startTime + 1500;
        int midTime = startTime + 750;
        element.actions.add(KeyframeAction.create('\u0003', element.scale, element.scale * 1.2f, startTime, midTime));
        element.actions.add(KeyframeAction.create('\u0003', element.scale * 1.2f, element.scale * 0.6f, midTime, endTime));
    }
}
