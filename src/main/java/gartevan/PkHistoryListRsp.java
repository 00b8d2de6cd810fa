/*
 * Holds a list-style response made of a string, an int flag, a map from Long keys to PkCnt, and a
 * list of PkHistoryItem. readFrom fills the four fields from the input using numbers 0 to 3, and
 * writeTo emits them with the same numbers. The int is always written, while the three reference
 * fields are skipped when null. The two static caches are built once at class load and are passed
 * into every readFrom call for fields 2 and 3.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import melberen.PkCnt;
import melberen.PkHistoryItem;

public final class PkHistoryListRsp extends JceStruct
{
    /**
     * Shared by all instances. The static block gives it exactly one entry, key 0L mapped to a
     * fresh PkCnt, and readFrom hands it to input.h for number 2.
     */
    public static Map<Long, PkCnt> cache_vecPkCnt;
    public static ArrayList<PkHistoryItem> cache_vecList;
    public int iHasMore;
    public java.util.Map<Long, PkCnt> vecPkCnt;
    public String strPassBack;
    public java.util.ArrayList<PkHistoryItem> vecList;

    /**
     * Both collections start null, so a default-built object writes only numbers 0 and 1 until
     * they are assigned.
     */
    public PkHistoryListRsp()
    {
        this.strPassBack = "";
        this.iHasMore = 0;
        this.vecPkCnt = null;
        this.vecList = null;
    }

    public PkHistoryListRsp(String strPassBack, int iHasMore, Map<Long, PkCnt> vecPkCnt, java.util.ArrayList<PkHistoryItem> vecList)
    {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vecPkCnt = vecPkCnt;
        this.vecList = vecList;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // The string read passes no current value, unlike the int on the next line, so the ""
        // default is always replaced by what input.y returns.
        this.strPassBack = input.y(0, false);
        this.iHasMore = input.e(this.iHasMore, 1, false);
        this.vecPkCnt = (Map<Long, PkCnt>) input.h(cache_vecPkCnt, 2, false);
        this.vecList = (java.util.ArrayList<PkHistoryItem>) input.h(cache_vecList, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // A default object still writes this field, because it starts as "" rather than null.
        if (this.strPassBack != null)
        {
            output.m(this.strPassBack, 0);
        }
        output.i(this.iHasMore, 1);
        if (this.vecPkCnt != null)
        {
            output.o(this.vecPkCnt, 2);
        }
        if (this.vecList != null)
        {
            output.n(this.vecList, 3);
        }
    }

    static
    {
        PkHistoryListRsp.cache_vecPkCnt = new HashMap<Long, PkCnt>();
        final PkCnt emptyCnt = new PkCnt();
        PkHistoryListRsp.cache_vecPkCnt.put(0L, emptyCnt);
        (PkHistoryListRsp.cache_vecList = new ArrayList<PkHistoryItem>()).add(new PkHistoryItem());
    }
}
