package photo.effect2;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Random;

import app.photo3.PhotoEffect;

import keyframe.KeyframeAction;

public class RandomScatterEffect extends PhotoEffect {
    public RandomScatterEffect(Random random, int width, int height) {
        super(random, width, height);
    }

    @Override
    public void apply(PhotoElement element, int time) {
        byte[] switches = SwordSwitches.switches23;
        if (switches == null || ((switches[117] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{element, Integer.valueOf(time)}, this, 53743).isSupported) {
            KeyframeAction action1 = KeyframeAction.create('\0', random.nextInt(width), width / 2, time, time + 1500);
            element.actions.add(action1);
            KeyframeAction action2 = KeyframeAction.create('\u0001', -height / 2, height / 2, time, time + 1500);
            element.actions.add(action2);
            KeyframeAction action3 = KeyframeAction.create('\u0002', 45.0f * (random.nextFloat() - 0.5f), 0.0f, time, time + 1500);
            element.actions.add(action3);
            KeyframeAction action4 = KeyframeAction.create('\u0003', element.scale * 0.6f, element.scale, time, time + 1500);
            element.actions.add(action4);
        }
    }
}
