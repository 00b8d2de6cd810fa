package photo.effect2;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Random;

import app.photo3.PhotoEffect;

import keyframe.KeyframeAction;

public class OffsetBoxEffect extends PhotoEffect {
    public OffsetBoxEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int time) {
        byte[] switches = SwordSwitches.switches23;
        if (switches == null || ((switches[118] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{element, Integer.valueOf(time)}, this, 53752).isSupported) {
            KeyframeAction action1 = KeyframeAction.create('\0', (width * 3) / 2, width / 2, time, time + 1500);
            element.actions.add(action1);
            KeyframeAction action2 = KeyframeAction.create('\u0001', -height / 2, height / 2, time, time + 1500);
            element.actions.add(action2);
        }
    }
}
