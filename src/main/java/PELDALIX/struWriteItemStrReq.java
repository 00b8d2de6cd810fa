/*
 * Request struct like struWriteItemReq but keyed by a string: a key, a command number, a list of
 * struItemDetail items, a string and a string map. writeTo passes strKey and iCmd under numbers 0
 * and 1 without null checks, then the list, the string and the map under 2 to 4 only when they are
 * non-null. readFrom mirrors that order and overwrites each field, with the flag true only for
 * numbers 0 and 1.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struWriteItemStrReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strKey = "";
    public int iCmd = 0;
    public ArrayList<struItemDetail> vecItem = null;
    public String strBid = "";
    public Map<String, String> mapEx = null;

    public struWriteItemStrReq() {
    }

    /**
     * Each constructor sets one more field in declaration order than the one before. Omitted
     * fields keep "", 0 or null.
     */
    public struWriteItemStrReq(String strKey) {
        this.strKey = strKey;
    }

    public struWriteItemStrReq(String strKey, int iCmd) {
        this.strKey = strKey;
        this.iCmd = iCmd;
    }

    public struWriteItemStrReq(String strKey, int iCmd, ArrayList<struItemDetail> vecItem) {
        this.strKey = strKey;
        this.iCmd = iCmd;
        this.vecItem = vecItem;
    }

    public struWriteItemStrReq(String strKey, int iCmd, ArrayList<struItemDetail> vecItem, String strBid) {
        this.strKey = strKey;
        this.iCmd = iCmd;
        this.vecItem = vecItem;
        this.strBid = strBid;
    }

    public struWriteItemStrReq(String strKey, int iCmd, ArrayList<struItemDetail> vecItem, String strBid, Map<String, String> mapEx) {
        this.strKey = strKey;
        this.iCmd = iCmd;
        this.vecItem = vecItem;
        this.strBid = strBid;
        this.mapEx = mapEx;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.m(this.strKey, 0);
        _os.i(this.iCmd, 1);
        if (null != this.vecItem) {
            _os.n(vecItem, 2);
        }
        if (null != this.strBid) {
            _os.m(this.strBid, 3);
        }
        if (null != this.mapEx) {
            _os.o(this.mapEx, 4);
        }
    }

    public static ArrayList<struItemDetail> cache_vecItem;

    static {
        cache_vecItem = new ArrayList<struItemDetail>();
        struItemDetail tmp_item = new struItemDetail();
        cache_vecItem.add(tmp_item);
    }

    public static Map<String, String> cache_mapEx;

    static {
        cache_mapEx = new HashMap<String, String>();
        cache_mapEx.put("", "");
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strKey = _is.y(0, true);
        this.iCmd = _is.e(this.iCmd, 1, true);
        // cache_vecItem and cache_mapEx are single shared static instances, built once and holding
        // one item each. The returned objects are cast back to the field types.
        this.vecItem = (ArrayList<struItemDetail>) _is.h(cache_vecItem, 2, false);
        this.strBid = _is.y(3, false);
        this.mapEx = (Map<String, String>) _is.h(cache_mapEx, 4, false);
    }
}
