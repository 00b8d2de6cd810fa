/*
 * Holds one account's asset record (ids, balance, running totals, three per-business-type maps, a
 * list of BillDigest entries and two timestamps) as a JCE struct that can be encoded and decoded.
 * writeTo puts each field under a fixed tag from 0 to 12, and readFrom reads the same tags back,
 * so the two methods must change together. Decoding the maps and the list relies on the static
 * cache_ prototypes, which the static initializer fills once when the class loads. The
 * constructors set the fields from the front in tag order and leave the rest at their defaults.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheAssetAccountInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared type prototype passed to readFrom for tag 7, not per-instance data; the JCE decoder
     * uses its sample entry to learn the key and value types, which Java generics erase at
     * runtime.
     */
    public static Map<Long, Long> cache_mapBizTypeToIncome;
    public static Map<Long, Long> cache_mapBizTypeToPayout;
    public static Map<Long, Long> cache_mapBizTypeToTradeTimes;
    /**
     * Prototype for tag 10; its single BillDigest tells the decoder which struct type to build for
     * each list element.
     */
    public static ArrayList<BillDigest> cache_vctBillNoList;
    /**
     * Scalars default to zero, and readFrom passes the current value in as the fallback with the
     * tag marked optional, so a stream missing a tag leaves that field at whatever it held before
     * the read.
     */
    public long uUid = 0;
    public long uAppid = 0;
    public long uAssetType = 0L;
    public long uBalance = 0L;
    public long uTotalIncome = 0L;
    public long uTotalPayout = 0L;
    public long uTotalTradeTimes = 0L;
    /**
     * Collections start null, and writeTo skips a null collection, so its tag is absent from the
     * output rather than written as empty.
     */
    public Map<Long, Long> mapBizTypeToIncome = null;
    public Map<Long, Long> mapBizTypeToPayout = null;
    public Map<Long, Long> mapBizTypeToTradeTimes = null;
    public ArrayList<BillDigest> vctBillNoList = null;
    public long uCreateTime = 0L;
    public long uModifyTime = 0L;

    /**
     * Used when decoding: create empty, then call readFrom to fill the fields.
     */
    public CacheAssetAccountInfo()
    {
    }

    /**
     * Each longer constructor adds the next field in tag order; any field past the last argument
     * keeps its default of zero or null.
     */
    public CacheAssetAccountInfo(long uUid)
    {
        this.uUid = uUid;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome, long uTotalPayout)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTradeTimes)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalTradeTimes = uTotalTradeTimes;
    }

    /**
     * The map is stored by reference, not copied, so later changes the caller makes to it show up
     * in this object and in anything writeTo encodes afterwards.
     */
    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTradeTimes, Map<Long, Long> mapBizTypeToIncome)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalTradeTimes = uTotalTradeTimes;
        this.mapBizTypeToIncome = mapBizTypeToIncome;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTradeTimes, Map<Long, Long> mapBizTypeToIncome, Map<Long, Long> mapBizTypeToPayout)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalTradeTimes = uTotalTradeTimes;
        this.mapBizTypeToIncome = mapBizTypeToIncome;
        this.mapBizTypeToPayout = mapBizTypeToPayout;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTradeTimes, Map<Long, Long> mapBizTypeToIncome, Map<Long, Long> mapBizTypeToPayout, Map<Long, Long> mapBizTypeToTradeTimes)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalTradeTimes = uTotalTradeTimes;
        this.mapBizTypeToIncome = mapBizTypeToIncome;
        this.mapBizTypeToPayout = mapBizTypeToPayout;
        this.mapBizTypeToTradeTimes = mapBizTypeToTradeTimes;
    }

    /**
     * The list is kept by reference like the maps; a null list here means tag 10 is left out when
     * the object is written.
     */
    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTradeTimes, Map<Long, Long> mapBizTypeToIncome, Map<Long, Long> mapBizTypeToPayout, Map<Long, Long> mapBizTypeToTradeTimes, ArrayList<BillDigest> vctBillNoList)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalTradeTimes = uTotalTradeTimes;
        this.mapBizTypeToIncome = mapBizTypeToIncome;
        this.mapBizTypeToPayout = mapBizTypeToPayout;
        this.mapBizTypeToTradeTimes = mapBizTypeToTradeTimes;
        this.vctBillNoList = vctBillNoList;
    }

    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTradeTimes, Map<Long, Long> mapBizTypeToIncome, Map<Long, Long> mapBizTypeToPayout, Map<Long, Long> mapBizTypeToTradeTimes, ArrayList<BillDigest> vctBillNoList, long uCreateTime)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalTradeTimes = uTotalTradeTimes;
        this.mapBizTypeToIncome = mapBizTypeToIncome;
        this.mapBizTypeToPayout = mapBizTypeToPayout;
        this.mapBizTypeToTradeTimes = mapBizTypeToTradeTimes;
        this.vctBillNoList = vctBillNoList;
        this.uCreateTime = uCreateTime;
    }

    /**
     * Only this constructor sets every field, including both timestamps, which the shorter ones
     * leave at zero.
     */
    public CacheAssetAccountInfo(long uUid, long uAppid, long uAssetType, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTradeTimes, Map<Long, Long> mapBizTypeToIncome, Map<Long, Long> mapBizTypeToPayout, Map<Long, Long> mapBizTypeToTradeTimes, ArrayList<BillDigest> vctBillNoList, long uCreateTime, long uModifyTime)
    {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalTradeTimes = uTotalTradeTimes;
        this.mapBizTypeToIncome = mapBizTypeToIncome;
        this.mapBizTypeToPayout = mapBizTypeToPayout;
        this.mapBizTypeToTradeTimes = mapBizTypeToTradeTimes;
        this.vctBillNoList = vctBillNoList;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
    }

    /**
     * Decodes fields in ascending tag order 0 to 12, the same order writeTo uses; no tag is
     * required, so partial streams decode without failing.
     */
    @Override
    public void readFrom(JceInputStream jceIs)
    {
        this.uUid = jceIs.read(this.uUid, 0, false);
        this.uAppid = jceIs.read(this.uAppid, 1, false);
        this.uAssetType = jceIs.read(this.uAssetType, 2, false);
        this.uBalance = jceIs.read(this.uBalance, 3, false);
        this.uTotalIncome = jceIs.read(this.uTotalIncome, 4, false);
        this.uTotalPayout = jceIs.read(this.uTotalPayout, 5, false);
        this.uTotalTradeTimes = jceIs.read(this.uTotalTradeTimes, 6, false);
        // The prototype map goes in instead of the current field, and the result is cast back to
        // the field's generic type, which the decoder cannot check.
        this.mapBizTypeToIncome = (Map<Long, Long>)jceIs.read(cache_mapBizTypeToIncome, 7, false);
        this.mapBizTypeToPayout = (Map<Long, Long>)jceIs.read(cache_mapBizTypeToPayout, 8, false);
        this.mapBizTypeToTradeTimes = (Map<Long, Long>)jceIs.read(cache_mapBizTypeToTradeTimes, 9, false);
        this.vctBillNoList = (ArrayList<BillDigest>)jceIs.read(cache_vctBillNoList, 10, false);
        this.uCreateTime = jceIs.read(this.uCreateTime, 11, false);
        this.uModifyTime = jceIs.read(this.uModifyTime, 12, false);
    }

    /**
     * Encodes the seven scalars and both timestamps unconditionally, and each collection only when
     * it is non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOs)
    {
        jceOs.write(this.uUid, 0);
        jceOs.write(this.uAppid, 1);
        jceOs.write(this.uAssetType, 2);
        jceOs.write(this.uBalance, 3);
        jceOs.write(this.uTotalIncome, 4);
        jceOs.write(this.uTotalPayout, 5);
        jceOs.write(this.uTotalTradeTimes, 6);
        // Example: an object built with only mapBizTypeToPayout set among the collections writes
        // tags 0 to 6, 8, 11 and 12, leaving out 7, 9 and 10.
        if (null != this.mapBizTypeToIncome)
        {
            jceOs.write(this.mapBizTypeToIncome, 7);
        }
        if (null != this.mapBizTypeToPayout)
        {
            jceOs.write(this.mapBizTypeToPayout, 8);
        }
        if (null != this.mapBizTypeToTradeTimes)
        {
            jceOs.write(this.mapBizTypeToTradeTimes, 9);
        }
        if (null != this.vctBillNoList)
        {
            jceOs.write(this.vctBillNoList, 10);
        }
        // Timestamps follow the optional collections and are always written, so a zero creation
        // time still appears under tag 11.
        jceOs.write(this.uCreateTime, 11);
        jceOs.write(this.uModifyTime, 12);
    }

    /**
     * Runs once at class load, before any instance can call readFrom, so the prototypes are ready
     * for the first decode and are shared by every instance.
     */
    static
    {
        cache_mapBizTypeToIncome = new HashMap<Long, Long>();
        // One zero-to-zero entry is enough to give the decoder Long keys and Long values; the same
        // pattern is repeated for the payout and trade-count maps.
        cache_mapBizTypeToIncome.put(Long.valueOf(0),  Long.valueOf(0));
        cache_mapBizTypeToPayout = new HashMap<Long, Long>();
        cache_mapBizTypeToPayout.put(Long.valueOf(0),  Long.valueOf(0));
        cache_mapBizTypeToTradeTimes = new HashMap<Long, Long>();
        cache_mapBizTypeToTradeTimes.put(Long.valueOf(0),  Long.valueOf(0));
        cache_vctBillNoList = new ArrayList<BillDigest>();
        // A default-constructed BillDigest serves only as the element-type sample for decoding
        // vctBillNoList.
        BillDigest digest = new BillDigest();
        cache_vctBillNoList.add(digest);
    }
}
