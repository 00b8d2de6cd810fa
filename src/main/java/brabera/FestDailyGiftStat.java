/*
 * Carries a daily gift status record in the JCE tagged binary format: three string-keyed maps of
 * per-item structs, two int counters, a list of HongBaoGift entries and a final int. writeTo emits
 * the fields under tags 0 to 6. readFrom reads the same tags back, using the static prototype
 * containers to learn element types. Every tag is read as optional, so a record whose null
 * containers were skipped on write still decodes.
 */
package brabera;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FestDailyGiftStat extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Initialized at its declaration, so it is already non-null when the static block below adds
     * its prototype entry, since static initializers run in textual order.
     */
    public static Map<String, ItemGetData> cache_logindaily_items = new HashMap<String, ItemGetData>();

    public static Map<String, ItemGetStarData> cache_stardaily_items;

    public static Map<String, ItemShareHcData> cache_sharedaily_items;

    /**
     * Prototype list that readFrom passes for tag 5; after class initialization it holds one
     * default HongBaoGift.
     */
    public static ArrayList<HongBaoGift> cache_v_HongbaoGift;

    /**
     * Tag 0; when null, no tag is written for it.
     */
    public Map<String, ItemGetData> logindaily_items;

    public Map<String, ItemGetStarData> stardaily_items;

    public Map<String, ItemShareHcData> sharedaily_items;

    /**
     * Tags 3 and 4 are always written, even when the value is zero.
     */
    public int i_HongBaoNum;

    public int i_YiChaiNum;

    public ArrayList<HongBaoGift> v_HongbaoGift;

    public int dingyuestat;

    public FestDailyGiftStat() {
        this.logindaily_items = null;
        this.stardaily_items = null;
        this.sharedaily_items = null;
        this.i_HongBaoNum = 0;
        this.i_YiChaiNum = 0;
        this.v_HongbaoGift = null;
        this.dingyuestat = 0;
    }

    /**
     * Each shorter constructor sets the parameters it takes and gives every later field the no-arg
     * default, null for containers and 0 for ints, so new FestDailyGiftStat(m) matches the full
     * constructor called with m, null, null, 0, 0, null, 0.
     */
    public FestDailyGiftStat(Map<String, ItemGetData> logindaily_items) {
        this.stardaily_items = null;
        this.sharedaily_items = null;
        this.i_HongBaoNum = 0;
        this.i_YiChaiNum = 0;
        this.v_HongbaoGift = null;
        this.dingyuestat = 0;
        this.logindaily_items = logindaily_items;
    }

    public FestDailyGiftStat(Map<String, ItemGetData> logindaily_items, Map<String, ItemGetStarData> stardaily_items) {
        this.sharedaily_items = null;
        this.i_HongBaoNum = 0;
        this.i_YiChaiNum = 0;
        this.v_HongbaoGift = null;
        this.dingyuestat = 0;
        this.logindaily_items = logindaily_items;
        this.stardaily_items = stardaily_items;
    }

    public FestDailyGiftStat(Map<String, ItemGetData> logindaily_items, Map<String, ItemGetStarData> stardaily_items, Map<String, ItemShareHcData> sharedaily_items) {
        this.i_HongBaoNum = 0;
        this.i_YiChaiNum = 0;
        this.v_HongbaoGift = null;
        this.dingyuestat = 0;
        this.logindaily_items = logindaily_items;
        this.stardaily_items = stardaily_items;
        this.sharedaily_items = sharedaily_items;
    }

    public FestDailyGiftStat(Map<String, ItemGetData> logindaily_items, Map<String, ItemGetStarData> stardaily_items, Map<String, ItemShareHcData> sharedaily_items, int i_HongBaoNum) {
        this.i_YiChaiNum = 0;
        this.v_HongbaoGift = null;
        this.dingyuestat = 0;
        this.logindaily_items = logindaily_items;
        this.stardaily_items = stardaily_items;
        this.sharedaily_items = sharedaily_items;
        this.i_HongBaoNum = i_HongBaoNum;
    }

    public FestDailyGiftStat(Map<String, ItemGetData> logindaily_items, Map<String, ItemGetStarData> stardaily_items, Map<String, ItemShareHcData> sharedaily_items, int i_HongBaoNum, int i_YiChaiNum) {
        this.v_HongbaoGift = null;
        this.dingyuestat = 0;
        this.logindaily_items = logindaily_items;
        this.stardaily_items = stardaily_items;
        this.sharedaily_items = sharedaily_items;
        this.i_HongBaoNum = i_HongBaoNum;
        this.i_YiChaiNum = i_YiChaiNum;
    }

    public FestDailyGiftStat(Map<String, ItemGetData> logindaily_items, Map<String, ItemGetStarData> stardaily_items, Map<String, ItemShareHcData> sharedaily_items, int i_HongBaoNum, int i_YiChaiNum, ArrayList<HongBaoGift> v_HongbaoGift) {
        this.dingyuestat = 0;
        this.logindaily_items = logindaily_items;
        this.stardaily_items = stardaily_items;
        this.sharedaily_items = sharedaily_items;
        this.i_HongBaoNum = i_HongBaoNum;
        this.i_YiChaiNum = i_YiChaiNum;
        this.v_HongbaoGift = v_HongbaoGift;
    }

    public FestDailyGiftStat(Map<String, ItemGetData> logindaily_items, Map<String, ItemGetStarData> stardaily_items, Map<String, ItemShareHcData> sharedaily_items, int i_HongBaoNum, int i_YiChaiNum, ArrayList<HongBaoGift> v_HongbaoGift, int dingyuestat) {
        this.logindaily_items = logindaily_items;
        this.stardaily_items = stardaily_items;
        this.sharedaily_items = sharedaily_items;
        this.i_HongBaoNum = i_HongBaoNum;
        this.i_YiChaiNum = i_YiChaiNum;
        this.v_HongbaoGift = v_HongbaoGift;
        this.dingyuestat = dingyuestat;
    }

    // Prototype entries tell the reader which element types the containers hold
    static {
        cache_logindaily_items.put("", new ItemGetData());
        cache_stardaily_items = new HashMap<String, ItemGetStarData>();
        cache_stardaily_items.put("", new ItemGetStarData());
        cache_sharedaily_items = new HashMap<String, ItemShareHcData>();
        cache_sharedaily_items.put("", new ItemShareHcData());
        cache_v_HongbaoGift = new ArrayList<HongBaoGift>();
        cache_v_HongbaoGift.add(new HongBaoGift());
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Containers are written only when non-null, so a null field produces no tag at all; the
        // int fields have no null state and are always written.
        if (null != this.logindaily_items) {
            _os.write(this.logindaily_items, 0);
        }
        if (null != this.stardaily_items) {
            _os.write(this.stardaily_items, 1);
        }
        if (null != this.sharedaily_items) {
            _os.write(this.sharedaily_items, 2);
        }
        _os.write(this.i_HongBaoNum, 3);
        _os.write(this.i_YiChaiNum, 4);
        if (null != this.v_HongbaoGift) {
            _os.write(this.v_HongbaoGift, 5);
        }
        // dingyuestat is the last field, under tag 6; writeTo emits tags in ascending order, the
        // same order readFrom reads them.
        _os.write(this.dingyuestat, 6);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Passing the prototype map lets the stream build values of the right type; the returned
        // map replaces the field through an unchecked cast.
        this.logindaily_items = (Map<String, ItemGetData>) _is.read(cache_logindaily_items, 0, false);
        this.stardaily_items = (Map<String, ItemGetStarData>) _is.read(cache_stardaily_items, 1, false);
        this.sharedaily_items = (Map<String, ItemShareHcData>) _is.read(cache_sharedaily_items, 2, false);
        // For ints the current field value is the default returned when the tag is absent, so a
        // missing tag 3 keeps what the constructor set, such as 0 from the no-arg constructor.
        this.i_HongBaoNum = _is.read(this.i_HongBaoNum, 3, false);
        this.i_YiChaiNum = _is.read(this.i_YiChaiNum, 4, false);
        // Tag 5 uses the one-element prototype list to decode HongBaoGift entries.
        this.v_HongbaoGift = (ArrayList<HongBaoGift>) _is.read(cache_v_HongbaoGift, 5, false);
        this.dingyuestat = _is.read(this.dingyuestat, 6, false);
    }
}
