/*
 * Base for timed drawing layers. draw checks visible and enabled, records the canvas size and
 * scroll position, then applies queued TimedFlag events whose time has been reached, switching the
 * active, started and enabled state. It draws only while active. On the first active draw after a
 * start or reset, it records the time of the first queued pause event and calls onSeek before
 * drawing elements. Events arrive through enqueue, handleFlag applies a single flag directly, and
 * subclasses override drawElements and onSeek.
 */
package app.photowall;

import android.graphics.Canvas;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

/**
 * 图层基类,用于处理开始,暂停,结束等逻辑
 */
public class BaseLayer {
    /**
     * Fixed seed, so the same sequence of random values is produced on each run; the generator is
     * shared by every layer.
     */
    public static Random random = new Random(1868870571L);  // 随机数种子

    public boolean enabled = false;  // 实例激活状态
    public boolean started = false;
    public boolean visible = true;

    /**
     * Set in draw from the first queued event with bit 2, or 0 if there is none.
     */
    public int volumeStep = 0;  // 队列中第一个暂停事件的时间
    public int scrollY = 0;
    public int width = 0;
    public int height = 0;
    public boolean active = false;
    /**
     * Drawn in list order on each frame.
     */
    public ArrayList<PhotoElement> elements = new ArrayList<PhotoElement>();  // 缓存弹幕
    /**
     * Guarded by eventLock and consumed in FIFO order by processEvents.
     */
    public Queue<TimedFlag> events = new LinkedList<TimedFlag>();
    public final Object eventLock = new Object();

    public void draw(Canvas canvas, int yPosition, int currentTime) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[58] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{canvas, Integer.valueOf(yPosition), Integer.valueOf(currentTime)}, this, 48470).isSupported) {
            return;
        }

        if (!this.visible) {
            return;
        }

        // Size is read from the canvas on every frame, so subclasses lay out against the latest
        // dimensions.
        if (this.enabled && canvas != null) {
            this.width = canvas.getWidth();
            this.height = canvas.getHeight();
            this.scrollY = yPosition;
            processEvents(yPosition);
            if (!this.active) {
                return;
            }
            // started is false after construction or after a bit-4 or bit-8 event, so this block
            // runs once per start.
            if (this.enabled && !this.started) {
                synchronized (this.eventLock) {
                    this.volumeStep = 0;
                    for (TimedFlag next : this.events) {
                        if ((next.flags & 2) > 0) {
                            this.volumeStep = next.time;
                            break;
                        }
                    }
                }
                this.onSeek(yPosition);
                this.started = true;
            }
            // Exceptions from drawing are logged rather than thrown out of draw.
            try {
                this.drawElements(canvas, yPosition, currentTime);
            } catch (Exception e) {
                LogUtil.w("MVLayer", e);
            }
        }
    }

    public static class TimedFlag {
        public int flags;
        public int time;

        public TimedFlag(int flags, int time) {
            this.flags = flags;
            this.time = time;
        }

    }

    /**
     * Appends without sorting. processEvents stops at the first event not yet due, so an event
     * queued behind a later one waits until that one is due.
     */
    public void enqueue(TimedFlag timedFlag) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[57] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(timedFlag, this, 48457).isSupported) {
            return;
        }
        synchronized (this.eventLock) {
            this.events.offer(timedFlag);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * 绘制所有元素
     */
    public void drawElements(Canvas canvas, int yPosition, int currentTime) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[63] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{canvas, Integer.valueOf(yPosition), Integer.valueOf(currentTime)}, this, 48506).isSupported) {
            return;
        }
        Iterator<PhotoElement> it = this.elements.iterator();
        while (it.hasNext()) {
            it.next().Draw(canvas, yPosition, currentTime);
        }
    }

    public void onSeek(int yPosition) {

    }

    /**
     * Only clears elements; it runs when a reset flag arrives.
     */
    public void getVolumeStep() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[61] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48496).isSupported) {
            return;
        }
        elements.clear();
    }

    /**
     * Applies one flag by exact value: 1 activates, 2 deactivates, 4 resets started and clears
     * elements, 8 disables. Combined values such as 3 match no case and do nothing, unlike in
     * processEvents.
     */
    public void handleFlag(char flag) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[52] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(Character.valueOf(flag), this, 48424).isSupported) {
            return;
        }
        switch (flag) {
            case 1:
                this.active = true;
                return;
            case 2:
                this.active = false;
                return;
            case 4:
                this.started = false;
                getVolumeStep();
                return;
            case 8:
                this.started = false;
                this.enabled = false;
                this.active = false;
                return;
            default:
                return;
        }
    }

    public void processEvents(int yPosition) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[50] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(yPosition), this, 48407).isSupported) {
            return;
        }
        synchronized (eventLock) {
            // 处理时间已到的事件：1 激活，2 暂停，4 重置并清空元素，8 停用
            while (events.size() > 0) {
                TimedFlag peek = events.peek();
                // Events due at or before yPosition are applied and removed, and the first later
                // event stops processing.
                if (peek == null || peek.time > yPosition) {
                    break;
                }

                // Bits are tested in the order 1, 2, 4, 8 within one event, so flags of 3 leave
                // active false and any event with bit 8 ends disabled.
                if ((peek.flags & 1) > 0) {
                    active = true;
                }
                if ((peek.flags & 2) > 0) {
                    active = false;
                }
                if ((peek.flags & 4) > 0) {
                    started = false;
                    getVolumeStep();
                }
                if ((peek.flags & 8) > 0) {
                    enabled = false;
                    started = false;
                    active = false;
                }
                events.poll();
            }
        }
    }
}
