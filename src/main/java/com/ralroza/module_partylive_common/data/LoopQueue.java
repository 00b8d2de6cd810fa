/*
 * Keeps an ordered list of distinct items with a current item and moves through it cyclically.
 * items holds the order, and itemSet mirrors it so addAll and initItems can skip duplicates.
 * current marks the selection, and getCurrent sets it to the first item when none is chosen.
 * peekAt and nextByOffset add an offset to the current index and wrap it modulo the size.
 * peekByStep and nextByStep subtract the step and wrap, so a positive step goes backwards.
 * selectItem places the chosen item right after the old current and makes it current, and every
 * method but initItems is synchronized on the queue.
 */
package com.ralroza.module_partylive_common.data;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.CollectionUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 循环队列
 */
public class LoopQueue<T> {
    /**
     * The backing list is the very object the constructor receives, so the caller's list is
     * deduplicated and later changed in place.
     */
    public volatile LinkedList<T> items;
    /**
     * Stays null until getCurrent or a move sets it. removeItem does not clear it when the current
     * item is removed.
     */
    public T current;
    /**
     * Membership mirror of items, relying on the items' equals and hashCode.
     */
    public volatile HashSet<T> itemSet = new HashSet<>();

    /**
     * items must be assigned before initItems, which strips repeats from that same list and keeps
     * each first occurrence: [A, B, A] becomes [A, B].
     */
    public LoopQueue(LinkedList<T> importItems) {
        items = importItems;
        initItems(importItems);
    }
    /**
     * Appends only items not yet in itemSet, so repeats inside importItems are dropped too. This
     * body returns true whatever was added.
     */
    synchronized public boolean addAll(List<T> importItems) {
        // When this bit of SwordSwitches.switches13 is set and SwordProxy reports the call
        // supported, its result replaces the body. Every method here except getItems starts with
        // such a guard.
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[260] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(importItems, this, 30883);
            if (proxyResult.isSupported) {
                return ((boolean) proxyResult.result);
            }
        }
        if (!CollectionUtils.isEmpty(importItems)) {
            for (T item : importItems) {
                if (!itemSet.contains(item)) {
                    itemSet.add(item);
                    items.add(item);
                }
            }
        }

        return true;
    }
    synchronized public void clear() {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[263] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 30907);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // All three are reset together, so the next getCurrent picks the head of whatever is added
        // later.
        itemSet.clear();
        items.clear();
        current = null;
    }

    synchronized public T getCurrent() {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[255] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 30848);
            if (proxyResult.isSupported) {
                return ((T) proxyResult.result);
            }
        }
        // Lazily selects the head; on an empty queue the result is null.
        if (this.current == null && !CollectionUtils.isEmpty(this.items)) {
            this.current = this.items.get(0);
        }
        return this.current;
    }

    /**
     * Returns the backing list itself, so changes made through it bypass itemSet.
     */
    synchronized public List<T> getItems() {
        return this.items;
    }

    synchronized public T peekAt(int step) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[254] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(step, this, 30833);
            if (proxyResult.isSupported) {
                return ((T) proxyResult.result);
            }
        }
        // Out-of-range results, such as a negative index from a negative offset, give null instead
        // of throwing.
        int index = getIndexWithOffset(step);
        if (index >= 0 && items.size() > index) {
            return this.items.get(index);
        } else {
            return null;
        }
    }

    /**
     * With current at index 3 of 5 and offset 4, the result is (3 + 4) % 5 = 2. A negative sum
     * stays negative under %, e.g. (0 - 2) % 5 = -2. If current was removed, indexOf gives -1, so
     * offset 1 lands on index 0.
     */
    public final synchronized int getIndexWithOffset(int offset) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[251] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(offset, this, 30814);
            if (proxyResult.isSupported) {
                return ((int) proxyResult.result);
            }
        }
        // An empty queue or no current item maps every offset to 0.
        if (size() == 0 || this.current == null) {
            return 0;
        }

        return (this.items.indexOf(this.current) + offset) % size();
    }

    synchronized public T peekByStep(int step) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[248] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(step, this, 30788);
            if (proxyResult.isSupported) {
                return ((T) proxyResult.result);
            }
        }
        // Same bounds check as peekAt, but the index comes from getSafeIndex, which moves the
        // other way.
        int index = getSafeIndex(step);
        if (index >= 0 && items.size() > index) {
            return this.items.get(index);
        } else {
            return null;
        }
    }

    /**
     * For a non-empty queue the index stays within 0 to size - 1, because cycleCount adds enough
     * whole turns to keep the sum non-negative before the modulo.
     */
    public final synchronized int getSafeIndex(int step) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[247] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(step, this, 30781);
            if (proxyResult.isSupported) {
                return ((int) proxyResult.result);
            }
        }
        if (size() == 0 || this.current == null) {
            return 0;
        }
        
        int i = this.items.indexOf(this.current);
        // Example: size 4, current at 1, step 6 gives cycleCount = 6 / 4 + 1 = 2, so (1 - 6 + 8) %
        // 4 = 3. Step -2 gives (1 + 2 + 4) % 4 = 3 as well.
        int cycleCount = Math.abs(step / size()) + 1;
        int safeIndex = (i - step + (cycleCount * size())) % size();
        LogUtil.d("LoopQueue", "index=" + i + " step: " + step + " cycleCount: " + cycleCount + " safeIndex=" + safeIndex + " size: " + size());

        return safeIndex;
    }

    synchronized public boolean selectItem(T item) { //返回值表示是否切换了当前项
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[258] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, this, 30866);
            if (proxyResult.isSupported) {
                return ((boolean) proxyResult.result);
            }
        }
        // Example: [A, B, C] with current C and a new D puts D at (2 + 1) % 3 = 0, giving [D, A,
        // B, C] with D current.
        int index = this.items.indexOf(item);
        boolean shouldSavePos = true;
        if (index == -1) {
            itemSet.add(item);
            // The slot is computed before the insert, from the old current. With no current it is
            // 0, so the item goes to the front.
            int insertIndex = getIndexWithOffset(1);
            this.items.add(insertIndex, item);
        } else {
            int currentIndex = this.items.indexOf(this.current);
            // Already current: nothing moves and false is returned.
            if (currentIndex == index) {
                shouldSavePos = false;
            } else if (currentIndex != index - 1) {
                this.items.remove(index);
                int insertIndex = getIndexWithOffset(1);
                this.items.add(insertIndex, item);
            }
        }
        // current changes even when the item was only inserted or moved, so later offsets count
        // from it.
        this.current = item;

        return shouldSavePos;
    }

    synchronized public T nextByOffset(int offset) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[250] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(offset, this, 30805);
            if (proxyResult.isSupported) {
                return ((T) proxyResult.result);
            }
        }
        // When no valid index results, current is left unchanged and null is returned.
        int index = getIndexWithOffset(offset);
        if (index >= 0 && index < items.size()) {
            this.current = this.items.get(index);
            return this.current;
        }

        return null;
    }

    synchronized public T nextByStep(int step) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[249] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(step, this, 30796);
            if (proxyResult.isSupported) {
                return ((T) proxyResult.result);
            }
        }
        // Unlike nextByOffset, a positive step moves current backwards through the list.
        int index = getSafeIndex(step);
        if (index >= 0 && index < items.size()) {
            this.current = this.items.get(index);
            return this.current;
        }

        return null;
    }

    synchronized public boolean removeItem(T item) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[256] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, this, 30856);
            if (proxyResult.isSupported) {
                return ((boolean) proxyResult.result);
            }
        }
        // Returns false for a null item or an empty queue; otherwise it reports whether the list
        // held the item.
        if (item == null || CollectionUtils.isEmpty(this.items)) {
            return false;
        }

        itemSet.remove(item);
        return this.items.remove(item);
    }

    /**
     * Not synchronized; the constructor calls it on the list it has just stored. A false result
     * from itemSet.add marks a later duplicate, which the iterator removes.
     */
    public final void initItems(LinkedList<T> items) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[243] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(items, this, 30752);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (!CollectionUtils.isEmpty(items)) {
            Iterator<T> iterator = items.iterator();
            while (iterator.hasNext()) {
                T item = iterator.next();
                if (!itemSet.add(item)) {
                    iterator.remove();
                }
            }
        }
    }

    synchronized public int size() {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[245] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 30768);
            if (proxyResult.isSupported) {
                return ((int) proxyResult.result);
            }
        }
        return this.items.size();
    }

    @Override
    synchronized public String toString() {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[263] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 30910);
            if (proxyResult.isSupported) {
                return ((String) proxyResult.result);
            }
        }
        // Prints only the item order, not the current item.
        return this.items.toString();
    }
}
