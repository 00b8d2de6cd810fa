/*
 * Request struct keyed by a long, carrying a command number, a list of struItemDetail items, a
 * string and a string map. writeTo always passes uKey and iCmd under numbers 0 and 1, then passes
 * the list, the string and the map under 2 to 4 only when they are non-null. readFrom reads the
 * same numbers back in order, passing true only for numbers 0 and 1, and replaces every field.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struWriteItemReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uKey = 0L;
    public int iCmd = 0;
    public ArrayList<struItemDetail> vecItem = null;
    public String strBid = "";
    public Map<String, String> mapEx = null;

    /**
     * Constructors set a leading run of fields in declaration order. vecItem and mapEx stay null
     * unless they are passed.
     */
    public struWriteItemReq() {
    }

    public struWriteItemReq(long uKey) {
        this.uKey = uKey;
    }

    public struWriteItemReq(long uKey, int iCmd) {
        this.uKey = uKey;
        this.iCmd = iCmd;
    }

    public struWriteItemReq(long uKey, int iCmd, ArrayList<struItemDetail> vecItem) {
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecItem = vecItem;
    }

    public struWriteItemReq(long uKey, int iCmd, ArrayList<struItemDetail> vecItem, String strBid) {
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecItem = vecItem;
        this.strBid = strBid;
    }

    public struWriteItemReq(long uKey, int iCmd, ArrayList<struItemDetail> vecItem, String strBid, Map<String, String> mapEx) {
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecItem = vecItem;
        this.strBid = strBid;
        this.mapEx = mapEx;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uKey, 0);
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

    /**
     * The two static samples, a one-item list and a one-entry map, are created once at class load
     * and shared by every readFrom call on this class.
     */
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
        this.uKey = _is.f(this.uKey, 0, true);
        this.iCmd = _is.e(this.iCmd, 1, true);
        this.vecItem = (ArrayList<struItemDetail>) _is.h(cache_vecItem, 2, false);
        this.strBid = _is.y(3, false);
        this.mapEx = (Map<String, String>) _is.h(cache_mapEx, 4, false);
    }
}
