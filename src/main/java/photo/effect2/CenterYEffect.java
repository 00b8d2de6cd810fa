/*
 * Pins the element's y to height / 2 and queues one keyframe on channel '\0' that runs from -width
 * / 2 to width / 2, starting at the given time and ending 1500 later.
 */
package photo.effect2;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Random;

import app.photo3.PhotoEffect;

import keyframe.KeyframeAction;

public class CenterYEffect extends PhotoEffect {
    public CenterYEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int time) {
        byte[] switches = SwordSwitches.switches23;
        // The body runs when the switch array is absent, its bit is clear, or the proxy reports
        // the call unsupported; otherwise nothing is added.
        if (switches == null || ((switches[116] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{element, Integer.valueOf(time)}, this, 53731).isSupported) {
            element.y = height / 2;
            // Integer halves, e.g. width 1080 gives -540 to 540.
            KeyframeAction action = KeyframeAction.create('\0', -width / 2, width / 2, time, time + 1500);
            element.actions.add(action);
        }
    }
}
