/*
 * Holds up to 25 report values in fixed slots, whose field names are listed by index in KEYS.
 * obtain draws records from a synchronized singly linked pool and creates a new one when the pool
 * is empty. Values go in through put and come out through getString as URL-encoded strings.
 * Out-of-range slots are ignored on put and read as "".
 */
package app.rensalor;

import android.util.SparseArray;

import com.tencent.component.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StatisticRecord {
    public static StatisticRecord sPool;
    // Report field keys, by slot index
    public static final SparseArray<String> KEYS = new SparseArray<>();
    /**
     * The 25 slots line up with keys 0 to 24 in KEYS.
     */
    public Object[] values = new Object[25];
    /**
     * Links the records in the pool that starts at sPool.
     */
    public StatisticRecord next;

    public static final Object sPoolLock = new Object();
    /**
     * Counts the pooled records and is decremented in obtain under sPoolLock.
     */
    public static int sPoolSize;

    static {
        KEYS.put(0, "commandid");
        KEYS.put(1, "apn");
        KEYS.put(2, "resultcode");
        KEYS.put(3, "stime");
        KEYS.put(4, "touin");
        KEYS.put(5, "tmcost");
        KEYS.put(6, "reqsize");
        KEYS.put(7, "rspsize");
        KEYS.put(8, "frequency");
        KEYS.put(9, "sdkversion");
        KEYS.put(10, "seq");
        KEYS.put(11, "serverip");
        KEYS.put(12, "port");
        KEYS.put(13, "detail");
        KEYS.put(14, "dtype");
        KEYS.put(15, "odetails");
        KEYS.put(16, "runmode");
        KEYS.put(17, "cipuser");
        KEYS.put(18, "ldns");
        KEYS.put(19, "busiserverip");
        KEYS.put(20, "usid");
        KEYS.put(21, "wid");
        KEYS.put(22, "wnscode");
        KEYS.put(23, "wnssubcode");
        KEYS.put(24, "bizcode");
    }

    // Takes a record from the pool when one is available
    public static StatisticRecord obtain() {
        // The head is unlinked under sPoolLock so that two threads cannot take the same record.
        // Clearing next detaches the returned record from the rest of the pool.
        synchronized(sPoolLock) {
            StatisticRecord record = sPool;
            if (record != null) {
                sPool = record.next;
                record.next = null;
                --sPoolSize;
                return record;
            }
        }
        return new StatisticRecord();
    }

    /**
     * null gives ""; any other value's toString is encoded as UTF-8 form data, e.g. "a b/c"
     * becomes "a+b%2Fc", while 12 gives "12".
     */
    public static String encode(Object obj) {
        try {
            if (obj == null) {
                return "";
            }
            return URLEncoder.encode(obj.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e("Statistic", "encode exception", e);
            return obj.toString();
        }
    }

    /**
     * An unset slot or a key outside 0 to 24 returns "", never null, which reportInternal depends
     * on when it calls equals.
     */
    public String getString(int key) {
        String result = "";
        if (key >= 0 && key < values.length) {
            result = encode(values[key]);
        }
        return result;
    }

    /**
     * A key outside 0 to 24 is ignored silently.
     */
    public void put(int key, Object value) {
        if (key >= 0 && key < values.length) {
            values[key] = value;
        }
    }
}
