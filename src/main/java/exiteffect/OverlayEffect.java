package exiteffect;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;

import java.util.Random;

import app.photo3.PhotoEffect;
import keyframe.KeyframeAction;

/**
 * The exit that lies under the zoom exits: the photo fades out over 1.5 s from startTime.
 */
public class OverlayEffect extends PhotoEffect {

    public OverlayEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int startTime) {
        int endTime = startTime + 1500;
        element.actions.add(KeyframeAction.create('\u0004', element.alpha, 0, startTime, endTime));
    }
}
