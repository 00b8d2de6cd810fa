/*
 * Carries a red-dot index request as a JCE struct of three longs and a map from strings to lists
 * of longs, bound to tags 0 to 3. writeTo emits them in tag order and skips only a null map.
 * readFrom assigns them back from the same tags, passing true as the flag for tag 0 and false for
 * the rest.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetIndexRedDotsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uMask;
    public Map<String, ArrayList<Long>> mapNetTipTs;
    public long uExtraMask;
    public long uLongTime;

    /**
     * Constructors default the three longs to 0L and the map to null. A map passed in is stored by
     * reference, not copied.
     */
    public GetIndexRedDotsReq() {
        this.uMask = 0L;
        this.mapNetTipTs = null;
        this.uExtraMask = 0L;
        this.uLongTime = 0L;
    }

    public GetIndexRedDotsReq(long uMask) {
        this.uMask = uMask;
        this.mapNetTipTs = null;
        this.uExtraMask = 0L;
        this.uLongTime = 0L;
    }

    public GetIndexRedDotsReq(long uMask,
                              Map<String, ArrayList<Long>> mapNetTipTs) {
        this.uMask = uMask;
        this.mapNetTipTs = mapNetTipTs;
        this.uExtraMask = 0L;
        this.uLongTime = 0L;
    }

    public GetIndexRedDotsReq(long uMask,
                              Map<String, ArrayList<Long>> mapNetTipTs,
                              long uExtraMask) {
        this.uMask = uMask;
        this.mapNetTipTs = mapNetTipTs;
        this.uExtraMask = uExtraMask;
        this.uLongTime = 0L;
    }

    public GetIndexRedDotsReq(long uMask,
                              Map<String, ArrayList<Long>> mapNetTipTs,
                              long uExtraMask,
                              long uLongTime) {
        this.uMask = uMask;
        this.mapNetTipTs = mapNetTipTs;
        this.uExtraMask = uExtraMask;
        this.uLongTime = uLongTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag 0 is the only read in this class with the flag true. The long reads also receive the
        // field's current value.
        this.uMask = jceInputStream.f(this.uMask, 0, true);
        this.mapNetTipTs = (Map<String, ArrayList<Long>>) jceInputStream.h(cache_mapNetTipTs, 1, false);
        this.uExtraMask = jceInputStream.f(this.uExtraMask, 2, false);
        this.uLongTime = jceInputStream.f(this.uLongTime, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uMask, uExtraMask and uLongTime are written unconditionally, even when 0. A default
        // instance therefore writes tags 0, 2 and 3 and leaves out tag 1, because the map is null.
        jceOutputStream.j(this.uMask, 0);
        if (null != this.mapNetTipTs) {
            jceOutputStream.o(this.mapNetTipTs, 1);
        }
        jceOutputStream.j(this.uExtraMask, 2);
        jceOutputStream.j(this.uLongTime, 3);

    }

    /**
     * This is a sample map handed to the tag-1 read, filled once at class load with one entry
     * whose list holds a single 0L. It is static and public, so every instance's reads share it.
     */
    public static Map<String, ArrayList<Long>> cache_mapNetTipTs = new HashMap<>();

    static {
        // 初始化
        ArrayList<Long> tmp = new ArrayList<>();
        tmp.add(0L);
        cache_mapNetTipTs.put("", tmp);
    }
}
