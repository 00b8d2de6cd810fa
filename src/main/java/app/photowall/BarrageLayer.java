/*
 * Scrolls timed comment text across a canvas from right to left. Items come in through addItems
 * and sit in two time-sorted lists, pending and passed, split at currentTime. On each frame,
 * drawElements calls dispatchPending, which hands the items due within the next 3000 ms to one
 * background BarrageTask at a time. That task builds a text element and a nine-patch frame for
 * each item and queues them as PendingBarrage entries. Once an entry's time is reached, it gets a
 * leftward keyframe and joins the drawn elements, and finished elements are dropped after each
 * draw. listLock guards the item lists and task, elementLock guards pendingBarrages, elements and
 * the task's items, and where both are held together listLock is taken first.
 */
package app.photowall;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.player.photo.element.NinePatchElement;
import com.tencent.karaoke.common.player.photo.element.RichTextElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.DeviceUtil2;
import com.belrinor.singpal.R;

import keyframe.KeyframeAction;
import app.audio.GlobalRuntime;
import taskpool.TaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * 弹幕图层
 */
public class BarrageLayer extends BaseLayer {
    /**
     * 字体大小
     */
    public static final float textSize = 15.0f * DeviceUtil2.getDensity(GlobalRuntime.getContext());
    /**
     * Guards passedItems, pendingItems and task; when elementLock is needed inside it, this lock
     * is already held, as in dispatchPending and clear.
     */
    public final Object listLock = new Object();
    /**
     * Guards pendingBarrages, elements and a running task's items list; the background task takes
     * it while popping items and again while publishing results.
     */
    public final Object elementLock = new Object();
    /**
     * 已生成绘制元素、等待开始滚动的弹幕，根据时间从前往后排序
     */
    public LinkedList<PendingBarrage> pendingBarrages = new LinkedList<>();
    /**
     * 已绘制弹幕列表，根据时间先后排序，位于前面的表示绘制得早
     */
    public LinkedList<BarrageItem> passedItems;
    /**
     * 待绘制弹幕列表，根据时间从前往后排序
     */
    public LinkedList<BarrageItem> pendingItems;
    public Paint paint;
    public int currentTime = 0;
    public float density;
    /**
     * Each newly laid-out barrage must sit at least 25 dp away from this value vertically, and
     * then replaces it.
     */
    public float lastY = -1.0f; // 上一个出现的弹幕的y坐标
    /**
     * Frames for ordinary items and, on the next field, for items marked mine; both are drawn at
     * alpha 180 out of 255.
     */
    public NinePatchDrawable btnNormal;  //弹幕框
    public NinePatchDrawable btnMine;
    /**
     * Vertical band kept clear of barrages: a random y is drawn between topMargin and height minus
     * text size minus bottomMargin.
     */
    public int topMargin;
    public int bottomMargin;
    /**
     * The single in-flight layout task, or null; dispatchPending submits no new task while it is
     * set, and the task clears it when it ends or is cancelled.
     */
    public BarrageTask task;

    /**
     * Orders items by ascending time with Integer.compare, which cannot overflow the way
     * subtraction could. When the switch bit is set and the proxy reports support, the proxy's
     * result is returned instead; the other methods here open with the same kind of early-return
     * proxy check.
     */
    public static int compareByTime(BarrageItem a, BarrageItem b) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[64] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{a, b}, null, 48520);
            if (proxyMoreArgs.isSupported) {
                return ((Integer) proxyMoreArgs.result).intValue();
            }
        }
        return Integer.compare(a.time, b.time);
    }

    public BarrageLayer() {
        this.paint = new Paint();
        // ARGB -1 is opaque white text; the shadow is opaque black with radius 2 and no offset.
        this.paint.setColor(-1);
        this.paint.setShadowLayer(2.0f, 0.0f, 0.0f, -16777216);
        this.paint.setTextSize(textSize);
        this.passedItems = new LinkedList<>();
        this.pendingItems = new LinkedList<>();
        this.density = DeviceUtil2.getDensity(GlobalRuntime.getContext());
        // Top margin of 40 dp in pixels, e.g. 120 at density 3.
        this.topMargin = (int) (this.density * 40.0f);
        this.bottomMargin = (int) GlobalRuntime.getResources3().getDimension(R.dimen.detail_fragment_comment_margin_bottom);

        this.btnNormal = (NinePatchDrawable) GlobalRuntime.getResources3().getDrawable(R.drawable.btn_barrage);
        this.btnNormal.setAlpha(180);
        this.btnMine = (NinePatchDrawable) GlobalRuntime.getResources3().getDrawable(R.drawable.btn_barragemine);
        this.btnMine.setAlpha(180);
        this.enabled = true;
    }

    /**
     * Items with empty text are skipped, and text must be non-null because length() is called on
     * it. Each kept item goes to passedItems if its time is already behind currentTime, else to
     * pendingItems. Both lists are then re-sorted, because new items can land anywhere in time
     * order.
     */
    public void addItems(ArrayList<BarrageItem> barrages) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[51] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(barrages, this, 48411).isSupported) {
            return;
        }

        synchronized (this.listLock) {
            for (BarrageItem next : barrages) {
                if (next.text.length() != 0) {
                    LinkedList<BarrageItem> linkedList = next.time < this.currentTime ? this.passedItems : this.pendingItems;
                    linkedList.add(next);
                }
            }

            Comparator<BarrageItem> comparator = (barrageItem1, barrageItem2) -> BarrageLayer.compareByTime(barrageItem1, barrageItem2);
            Collections.sort(this.passedItems, comparator);
            Collections.sort(this.pendingItems, comparator);
        }
    }

    @Override
    public void drawElements(Canvas canvas, int yPosition, int currentTime) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[62] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{canvas, Integer.valueOf(yPosition), Integer.valueOf(currentTime)}, this, 48504).isSupported) {
            return;
        }

        // A jump of more than 500 ms from the last seen time is treated as a seek, so the lists
        // are re-split around the new time before dispatching; ordinary frame-to-frame advances
        // skip this.
        if (Math.abs(this.currentTime - currentTime) > 500) {
            trimWindow(currentTime);
        }
        this.currentTime = currentTime;
        // Promotes due barrages into elements, and may start a layout task, before the elements
        // are drawn.
        dispatchPending(yPosition);
        super.drawElements(canvas, yPosition, currentTime);

        synchronized (this.elementLock) {
            // Walks from the end so that removing an index does not shift entries not yet checked.
            for (int size = this.elements.size() - 1; size >= 0; size--) {
                if (this.elements.get(size).isFinish()) {
                    this.elements.remove(size);
                }
            }
        }
    }

    @Override
    public void onSeek(int yPosition) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[62] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(yPosition), this, 48500).isSupported) {
            return;
        }
        super.onSeek(yPosition);
    }

    /**
     * 分发弹幕，绘制或准备绘制。
     */
    public final void dispatchPending(int startTime) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[57] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(startTime), this, 48459).isSupported) {
            return;
        }
        LinkedList<BarrageItem> linkedList;

        // Both locks are held while due barrages move into elements, so the task cannot publish
        // and removeItem cannot edit the lists mid-move.
        synchronized (this.listLock) {
            synchronized (this.elementLock) {
                if (this.pendingBarrages != null && !this.pendingBarrages.isEmpty()) {
                    PendingBarrage peek;
                    while (true) {
                        peek = this.pendingBarrages.peek();
                        // Entries are time-sorted, so the first one still in the future ends the
                        // loop; everything at or before currentTime is shown now.
                        if (peek == null || peek.time > this.currentTime) {
                            break;
                        }

                        this.pendingBarrages.removeFirst();
                        // Travel distance in pixels is the layer width plus the element width plus
                        // 100, so the element ends fully past the left edge; e.g. width 1080 and
                        // element 300 give 1480, covered over peek.offset ms.
                        int duration = this.width + peek.element.getWidth() + 100;
                        float startX = peek.element.x;
                        KeyframeAction keyframe = KeyframeAction.create('\0', startX, startX - duration, startTime, peek.offset + startTime);
                        // Text and frame get identical keyframes, so they move together.
                        peek.element.actions.add(keyframe);
                        startX = peek.layout.x;
                        KeyframeAction keyframeAction = KeyframeAction.create('\0', startX, startX - duration, startTime, peek.offset + startTime);
                        peek.layout.actions.add(keyframeAction);
                        // The frame is added before its text so the text draws on top; removeItem
                        // relies on this pair order.
                        this.elements.add(peek.layout);
                        this.elements.add(peek.element);
                    }
                }
            }

            // 有任务在执行，不再提交新的任务
            if (this.task != null) {
                return;
            }

            // 找出需要准备弹幕的列表，并转移到 passed 中
            linkedList = new LinkedList<>();
            // Look-ahead window: items due before currentTime + 3000 are laid out early, so at
            // 10000 an item at 12999 is taken but one at 13000 waits. They move to passedItems
            // now, so a later dispatch does not pick them up again.
            int limit = this.currentTime + 3000;
            while (true) {
                BarrageItem item = this.pendingItems.peek();
                if (item == null || item.time >= limit) {
                    break;
                }

                linkedList.add(item);
                this.pendingItems.removeFirst();
                this.passedItems.add(item);
            }

            if (!linkedList.isEmpty()) {
                this.task = new BarrageTask(linkedList);
                // Layout runs on the CPU pool, and its results appear in pendingBarrages on a
                // later frame.
                KaraokeProvider.getCpuThreadPool().submit(this.task);
            }
        }
    }

    /**
     * Re-splits the lists at time after a seek. Passed items at or after time are moved from the
     * tail to the head of pending, which keeps both lists sorted, and then pending items before
     * time move to passed. E.g. passed [1000, 5000, 8000], pending [12000] and time 6000 give
     * passed [1000, 5000] and pending [8000, 12000].
     */
    public void trimWindow(int time) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[54] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(time), this, 48439).isSupported) {
            return;
        }
        // Ends as the smallest restored time, 8000 in that example; it stays Integer.MAX_VALUE
        // when nothing is restored, so that rule then drops no queued barrage.
        int earliestRestored = Integer.MAX_VALUE;
        synchronized (this.listLock) {
            while (this.passedItems.size() != 0) {
                BarrageItem last = this.passedItems.getLast();
                if (last.time < time) {
                    break;
                }

                this.passedItems.removeLast();
                this.pendingItems.addFirst(last);
                earliestRestored = last.time;
            }

            while (true) {
                BarrageItem peek = this.pendingItems.peek();
                if (peek == null || peek.time >= time) {
                    break;
                }

                this.pendingItems.removeFirst();
                this.passedItems.addLast(peek);
            }
        }
        synchronized (this.elementLock) {
            // Queued barrages at or after the earliest restored time are dropped, since their
            // items are pending again and will be laid out anew.
            while (this.pendingBarrages.size() != 0 && this.pendingBarrages.getLast().time >= earliestRestored) {
                this.pendingBarrages.removeLast();
            }
            // Barrages due before time + 1000 are also dropped from the head; e.g. at 6000,
            // anything before 7000 goes.
            while (this.pendingBarrages.size() != 0 && this.pendingBarrages.getFirst().time < time + 1000) {
                this.pendingBarrages.removeFirst();
            }
        }
        this.currentTime = time;
    }

    /**
     * Empties both item lists and the queued barrages and cancels any running task; elements
     * already added for drawing are not touched.
     */
    public void clear() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[53] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48432).isSupported) {
            return;
        }
        synchronized (this.listLock) {
            this.passedItems.clear();
            this.pendingItems.clear();
            BarrageTask task = this.task;
            if (task != null) {
                task.cancel2();
            }
            synchronized (this.elementLock) {
                this.pendingBarrages.clear();
            }
        }
    }

    /**
     * Deletes one barrage, identified by its time in whole seconds and its exact text, from each
     * stage: queued barrages, drawn elements, pending items and passed items. Each sorted scan
     * stops once times pass the target, and at most one match per stage is removed. Null or empty
     * text does nothing.
     */
    public void removeItem(int seconds, String text) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[59] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(seconds), text}, this, 48477).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Seconds become milliseconds, e.g. 12 gives 12000, so only items whose time is an exact
        // whole second can match.
        int time = seconds * 1000;
        synchronized (this.elementLock) {
            if (this.pendingBarrages != null && !this.pendingBarrages.isEmpty()) {
                for (int index = 0; index < this.pendingBarrages.size(); index++) {
                    PendingBarrage pendingBarrage = this.pendingBarrages.get(index);
                    if (pendingBarrage == null) {
                        break;
                    }
                    if (pendingBarrage.time > time) {
                        break;
                    }
                    if (pendingBarrage.time == time && text.equals(pendingBarrage.text)) {
                        this.pendingBarrages.remove(pendingBarrage);
                        break;
                    }
                }
            }
            if (this.elements != null && !this.elements.isEmpty()) {
                // 元素成对加入（弹幕框在前，文字在后），从末尾按对向前查找
                int size = this.elements.size() - 1;
                while (size > 0) {
                    try {
                        RichTextElement richTextElement = (RichTextElement) this.elements.get(size);
                        if (richTextElement.getOffsetTime() < time) {
                            break;
                        }
                        if (richTextElement.getOffsetTime() == time && text.equals(richTextElement.getOriText())) {
                            // The text is removed before its frame at size - 1, so the second
                            // index is still valid.
                            this.elements.remove(size);
                            this.elements.remove(size - 1);
                            break;
                        }
                        size -= 2;
                    } catch (ClassCastException e) {
                        size--;
                    }
                }
            }
        }
        // Same early-stopping match on the raw item lists; passedItems is searched too, because
        // dispatched items were moved there.
        synchronized (this.listLock) {
            BarrageItem next;
            if (this.pendingItems != null && !this.pendingItems.isEmpty()) {
                for (int index = 0; index < this.pendingItems.size(); index++) {
                    next = this.pendingItems.get(index);
                    if (next == null) {
                        break;
                    }
                    if (next.time > time) {
                        break;
                    }
                    if (next.time == time && text.equals(next.text)) {
                        this.pendingItems.remove(next);
                        break;
                    }
                }
            }
            if (this.passedItems == null) {
                return;
            }
            if (!this.passedItems.isEmpty()) {
                int index = 0;
                while (true) {
                    int current = index;
                    if (current < this.passedItems.size()) {
                        next = this.passedItems.get(current);
                        if (next == null) {
                            break;
                        }
                        if (next.time > time) {
                            break;
                        }
                        if (next.time == time && text.equals(next.text)) {
                            this.passedItems.remove(next);
                            break;
                        }
                        index = current + 1;
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * A laid-out barrage waiting for its time: the text element, its frame, the trigger time, and
     * offset, which is the scroll duration in ms.
     */
    public static class PendingBarrage {
        public RichTextElement element;
        public NinePatchElement layout;
        public int offset;
        public String text;
        public int time;

        public PendingBarrage(RichTextElement richTextElement, NinePatchElement ninePatchElement, int time, int offset, String text) {
            this.element = richTextElement;
            this.layout = ninePatchElement;
            this.time = time;
            this.offset = offset;
            this.text = text;
        }
    }


    /**
     * Lays out one batch of items off the drawing thread. cancel2 stops it, empties its items and
     * frees the task slot. run checks running between items and again under elementLock before
     * publishing, so a task cancelled before that point publishes nothing.
     */
    public class BarrageTask implements TaskExecutor.Task2<Object> {
        public LinkedList<BarrageItem> items;
        /**
         * Volatile so the loop in run sees cancel2's write without holding a lock.
         */
        public volatile boolean running = true;

        public BarrageTask(LinkedList<BarrageItem> linkedList) {
            this.items = linkedList;
        }

        public void cancel2() {
            byte[] switches = SwordSwitches.switches21;
            if (switches != null && ((switches[48] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48387).isSupported) {
                return;
            }
            synchronized (BarrageLayer.this.elementLock) {
                this.running = false;
                LinkedList<BarrageItem> items = this.items;
                if (items != null) {
                    items.clear();
                }
            }
            synchronized (BarrageLayer.this.listLock) {
                // Clears the slot only if it still points to this task, so a newer task is not
                // released.
                if (BarrageLayer.this.task == this) {
                    BarrageLayer.this.task = null;
                }
            }
        }

        @Override
        public Object run(TaskExecutor.Token token) {
            byte[] switches = SwordSwitches.switches21;
            if (switches != null && ((switches[49] >> 3) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(token, this, 48396);
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result;
                }
            }
            if (this.items != null && !this.items.isEmpty()) {
                List arrayList = new ArrayList();
                while (this.running) {
                    BarrageItem peek;
                    synchronized (BarrageLayer.this.elementLock) {
                        peek = this.items.peek();
                        if (peek != null) {
                            this.items.removeFirst();
                        }
                    }
                    if (peek == null) {
                        break;
                    }
                    // The text element is tagged with the item's time and text so removeItem can
                    // find it later.
                    RichTextElement richTextElement = new RichTextElement(BarrageLayer.this.paint, (int) BarrageLayer.getTextSize2());
                    richTextElement.setString(peek.text);
                    richTextElement.anchorType = 0;
                    // The starting y equals lastY, so the loop below runs at least once and picks
                    // a random y.
                    richTextElement.y = BarrageLayer.this.lastY;
                    richTextElement.setOffsetTime(peek.time);
                    richTextElement.setOriText(peek.text);
                    // 当Y轴坐标与前一个元素的Y坐标重叠时，重新生成该元素的Y坐标
                    while (Math.abs(richTextElement.y - BarrageLayer.this.lastY) < BarrageLayer.this.density * 25.0f) {
                        // Random y in [topMargin, height - textSize - bottomMargin), retried until
                        // it is at least 25 dp from the previous barrage; e.g. density 3 requires
                        // a gap of 75 px.
                        richTextElement.y = BaseLayer.random.nextFloat() * (((float) BarrageLayer.this.height) - BarrageLayer.this.paint.getTextSize() - ((float) BarrageLayer.this.topMargin) - ((float) BarrageLayer.this.bottomMargin))
                                + (float) BarrageLayer.this.topMargin;
                    }
                    BarrageLayer.this.lastY = richTextElement.y;

                    // Starts 50 px beyond the right edge, off screen.
                    richTextElement.x = BarrageLayer.this.width + 50;
                    // Base scroll time is random, from 5000 to 6499 ms.
                    int duration = BaseLayer.random.nextInt(1500) + 5000;
                    int width = richTextElement.getWidth();
                    int height = (int) (((float) richTextElement.getHeight()) + (BarrageLayer.this.density * 10.0f));
                    // The frame's base size is floored at 20 px each way.
                    if (width < 20) {
                        width = 20;
                    }
                    if (height < 20) {
                        height = 20;
                    }
                    // Text wider than 15 text sizes scrolls longer by 50 ms per extra text size;
                    // e.g. textSize 45 and width 900 make 20 sizes, which adds 250 ms.
                    if (((float) richTextElement.getWidth()) > BarrageLayer.getTextSize2() * 15.0f) {
                        duration = (int) (duration + ((((float) richTextElement.getWidth()) / BarrageLayer.getTextSize2()) - 15.0f) * 50.0f);
                    }
                    // The frame is 20 dp wider and 10 dp taller than the text, placed 8 dp left
                    // and 4 dp up, so the text sits inside padding.
                    NinePatchElement ninePatchElement = new NinePatchElement(peek.mine ? BarrageLayer.this.btnMine : BarrageLayer.this.btnNormal, (int) (width + (BarrageLayer.this.density * 20.0f)), height);
                    ninePatchElement.x = richTextElement.x - (BarrageLayer.this.density * 8.0f);
                    ninePatchElement.y = richTextElement.y - (BarrageLayer.this.density * 4.0f);
                    arrayList.add(new PendingBarrage(richTextElement, ninePatchElement, peek.time, duration, peek.text));
                }
                synchronized (BarrageLayer.this.elementLock) {
                    // Publishes only if the task was not cancelled; the results are appended to
                    // the end of pendingBarrages.
                    if (this.running) {
                        BarrageLayer.this.pendingBarrages.addAll(arrayList);
                    }
                    if (this.items != null) {
                        this.items.clear();
                        this.items = null;
                    }
                }
            }
            // Also reached when items was empty, so the task slot is freed in that case too.
            this.running = false;
            synchronized (BarrageLayer.this.listLock) {
                if (BarrageLayer.this.task == this) {
                    BarrageLayer.this.task = null;
                }
            }
            return null;
        }
    }

    private static float getTextSize2() {
        return textSize;
    }

    public static class BarrageItem {
        public String text;
        public int time;
        public boolean mine;
    }
}
