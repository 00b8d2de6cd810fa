/*
 * Holds a song's note items plus decrypted note bytes loaded from a file. setItems fills each
 * item's endTime, stores an unmodifiable list and recomputes rangeStart and rangeEnd from the
 * first and last items. findItemIndex finds the item overlapping a time window, remembering its
 * last hit in currentItem and currentIndex so sequential queries resume from there; setItems and
 * reset clear that cursor because an old index may not fit the new list. Proxied methods defer to
 * SwordProxy when their switch bit is set and the proxy reports support.
 */
package com.tencent.karaoke.common.notedata;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.NoteItem;
import com.tencent.karaoke.util.Range;
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NoteData {
    public byte[] data;
    public NoteItem firstItem;
    public int itemCount;
    public int currentIndex;
    public NoteItem currentItem;
    public long rangeStart;
    public long rangeEnd;
    public List<NoteItem> items;

    public NoteData() {
        // An empty range, start at Long.MAX_VALUE and end at Long.MIN_VALUE, makes findItemIndex's
        // range test reject every window until updateRange runs on real items.
        this.rangeStart = Long.MAX_VALUE;
        this.rangeEnd = Long.MIN_VALUE;
        this.data = null;
        this.firstItem = null;
        this.itemCount = 0;
        this.currentItem = null;
        this.currentIndex = -1;
        this.items = new ArrayList();
    }

    public void clearData() {
        // Drops only the byte buffer; items, range and cursor stay as they are.
        this.data = null;
    }

    /** The note bytes (getData), under the name the party's score kit checks before scoring. */
    public byte[] getBuffer() {
        return getData();
    }

    public byte[] getData() {
        return this.data;
    }

    public int findItemIndex(long start, long end) {
        if (SwordSwitches.switches20 != null && (2 & SwordSwitches.switches20[242]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(start), Long.valueOf(end)}, this, 47538);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // Quick reject when the window lies wholly outside the overall range, e.g. range 1000 to
        // 9000 rejects 9500 to 9800 without scanning.
        if (this.items == null || end < this.rangeStart || start > this.rangeEnd) {
            return -1;
        }
        int i = 0;
        if (this.currentItem != null) {
            if (Range.isIntersect(start, end, this.currentItem.startTime, this.currentItem.endTime)) {
                return this.currentIndex;
            }
            // continue searching after the last hit
            if (start > this.currentItem.startTime) {
                i = this.currentIndex + 1;
                // If the next item already starts after the window ends, later items cannot
                // overlap either, given items ordered by start time, so the search ends early.
                if (i >= this.items.size() || this.items.get(i).startTime > end) {
                    return -1;
                }
            }
        }
        int size = this.items.size();
        // Example: items 0-100, 200-300, 400-500 with the cursor at index 0; window 250-260 misses
        // item 0 and starts after it, so scanning begins at index 1, hits it and moves the cursor
        // there. A window starting before the cursor's item rescans from 0.
        for (; i < size; i++) {
            NoteItem obj2 = this.items.get(i);
            if (Range.isIntersect(start, end, obj2.startTime, obj2.endTime)) {
                this.currentItem = obj2;
                this.currentIndex = i;
                return i;
            }
        }
        // A miss leaves currentItem and currentIndex unchanged.
        return -1;
    }

    public List<NoteItem> getItems() {
        return this.items;
    }

    public long getRangeStart() {
        return this.rangeStart;
    }

    public final void updateRange() {
        if (SwordSwitches.switches20 == null || (64 & SwordSwitches.switches20[234]) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 47479).isSupported) {
            if (this.items == null || this.items.isEmpty()) {
                this.rangeStart = Long.MAX_VALUE;
                this.rangeEnd = Long.MIN_VALUE;
                return;
            }
            // Takes the range from the first item's start and the last item's end, which assumes
            // the list is in time order.
            this.rangeStart = this.items.get(0).startTime;
            this.rangeEnd = this.items.get(this.items.size() - 1).endTime;
        }
    }

    public void loadFromFile(String path) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[235] & 32) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(path, this, 47486);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // A failed load stores null, replacing any earlier bytes.
        this.data = loadDecrypted(path);
    }

    public void setItems(NoteItem[] nItems) {
        if (SwordSwitches.switches20 == null || (8 & SwordSwitches.switches20[231]) <= 0 || !SwordProxy.proxyOneArg(nItems, this, 47452).isSupported) {
            List<NoteItem> newItems = new ArrayList(nItems.length);
            for (NoteItem nItem : nItems) {
                // Writes endTime back into each caller-supplied NoteItem, so the passed objects
                // change too; e.g. start 1200 with duration 300 gives endTime 1500.
                nItem.endTime = nItem.startTime + nItem.duration;
                newItems.add(nItem);
            }
            // Unmodifiable, so later changes go through setItems or reset, which keep the range
            // and cursor consistent with the list.
            this.items = Collections.unmodifiableList(newItems);
            this.currentItem = null;
            this.currentIndex = -1;
            LogUtil.d("NoteData", "note size : " + this.items.size());
            updateRange();
        }
    }

    public boolean hasItems() {
        if (SwordSwitches.switches20 != null && (32 & SwordSwitches.switches20[232]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object) null, this, 47462);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        return !this.items.isEmpty();
    }

    public void reset() {
        if (SwordSwitches.switches20 == null || (64 & SwordSwitches.switches20[233]) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 47471).isSupported) {
            this.items = Collections.unmodifiableList(new ArrayList());
            this.currentItem = null;
            this.currentIndex = -1;
            this.rangeStart = Long.MAX_VALUE;
            this.rangeEnd = Long.MIN_VALUE;
        }
    }

    public static byte[] loadDecrypted(String path) {
        if (SwordSwitches.switches20 != null && (16 & SwordSwitches.switches20[236]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(path, null, 47493);
            if (proxyResult.isSupported) {
                return (byte[]) proxyResult.result;
            }
        }
        InputStream inputStream = null;
        InputStreamReader inreader = null;
        BufferedReader bis = null;
        // Any exception here, from a missing file to a decrypt failure, is logged and turns into a
        // null result.
        try {
            QRCDesDecrypt des = QRCDesDecrypt.getInstance(true);
            inputStream = new FileInputStream(path);
            inreader = new InputStreamReader(inputStream);
            bis = new BufferedReader(inreader, 10240);
            StringBuilder sb = new StringBuilder(10240);
            while (true) {
                // Lines are rejoined with a newline, so every line, the last included, ends with
                // one whatever terminator the file used.
                String temp = bis.readLine();
                if (temp == null) {
                    break;
                }
                sb.append(temp).append("\n");
            }
            bis.close();
            inreader.close();
            inputStream.close();
            // The whole text is decrypted at once; a null from decrypt is passed on as null.
            String decryptedData = des.decrypt(sb.toString());
            if (decryptedData == null) {
                return null;
            }
            byte[] result = decryptedData.getBytes();
            // make sure the data ends with a NUL byte
            if (result[result.length - 1] != (byte) 0) {
                // Example: a 3-byte result not ending in 0 becomes a 4-byte copy whose last byte
                // is 0; one already ending in 0 is returned as is.
                byte[] result2 = new byte[(result.length + 1)];
                System.arraycopy(result, 0, result2, 0, result.length);
                result2[result.length] = (byte) 0;
                result = result2;
            }
            return result;
        } catch (Exception e) {
            LogUtil.e("NoteData", "loadFromDecryptFile", e);
            return null;
        } finally {
            // Closes again on every exit path, including after an exception; closing an
            // already-closed stream has no effect.
            try {
                if (bis != null) {
                    bis.close();
                }
                if (inreader != null) {
                    inreader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                LogUtil.w("NoteData", e);
            }
        }
    }
}
