/*
 * Holds eight album fields at numbers 0 to 7: an id, a name, a description, a map from Integer
 * keys to s_picurl, an int count, a list of strings, a list of gift_rank_info entries and a share
 * id. Constructors fill a leading run of these fields in declaration order. readFrom assigns them
 * from the stream, passing a static one-element placeholder for each map and list, and writeTo
 * emits them under the same numbers. In writeTo only iUgcNum is written unconditionally; every
 * other field is skipped when it is null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class cell_album extends JceStruct {
    /**
     * The three cache_ placeholders are static and shared by all instances. Each holds one element
     * of its declared type: a new s_picurl, a string, and a new gift_rank_info.
     */
    public static Map<Integer, s_picurl> cache_coverurl = new HashMap();
    public static ArrayList<String> cache_vecAlbumUgcName;
    public static ArrayList<gift_rank_info> cache_vecTopPay;
    private static final long serialVersionUID = 0;
    /**
     * String fields start as "" and collections start as null. A no-arg instance therefore writes
     * the four strings and iUgcNum at numbers 0, 1, 2, 4 and 7, but nothing at 3, 5 or 6.
     */
    public String strAlbumId = "";
    public String strAlbumName = "";
    public String strAlbumDesc = "";
    public Map<Integer, s_picurl> coverurl = null;
    public int iUgcNum = 0;
    public ArrayList<String> vecAlbumUgcName = null;
    public ArrayList<gift_rank_info> vecTopPay = null;
    public String strSoloAlbumShareId = "";

    static {
        cache_coverurl.put(0, new s_picurl());
        cache_vecAlbumUgcName = new ArrayList<>();
        cache_vecAlbumUgcName.add("");
        cache_vecTopPay = new ArrayList<>();
        cache_vecTopPay.add(new gift_rank_info());
    }

    public cell_album() {
    }

    public cell_album(String strAlbumId) {
        this.strAlbumId = strAlbumId;
    }

    public cell_album(String strAlbumId, String strAlbumName) {
        this.strAlbumId = strAlbumId;
        this.strAlbumName = strAlbumName;
    }

    public cell_album(String strAlbumId, String strAlbumName, String strAlbumDesc) {
        this.strAlbumId = strAlbumId;
        this.strAlbumName = strAlbumName;
        this.strAlbumDesc = strAlbumDesc;
    }

    /**
     * Example: new cell_album(id, name, desc, covers) leaves iUgcNum at 0, both lists null and
     * strSoloAlbumShareId at "". writeTo then skips numbers 5 and 6 but still writes 3, 4 and 7.
     */
    public cell_album(String strAlbumId, String strAlbumName, String strAlbumDesc, Map<Integer, s_picurl> coverurl) {
        this.strAlbumId = strAlbumId;
        this.strAlbumName = strAlbumName;
        this.strAlbumDesc = strAlbumDesc;
        this.coverurl = coverurl;
    }

    public cell_album(String strAlbumId, String strAlbumName, String strAlbumDesc, Map<Integer, s_picurl> coverurl, int iUgcNum) {
        this.strAlbumId = strAlbumId;
        this.strAlbumName = strAlbumName;
        this.strAlbumDesc = strAlbumDesc;
        this.coverurl = coverurl;
        this.iUgcNum = iUgcNum;
    }

    public cell_album(String strAlbumId, String strAlbumName, String strAlbumDesc, Map<Integer, s_picurl> coverurl, int iUgcNum, ArrayList<String> vecAlbumUgcName) {
        this.strAlbumId = strAlbumId;
        this.strAlbumName = strAlbumName;
        this.strAlbumDesc = strAlbumDesc;
        this.coverurl = coverurl;
        this.iUgcNum = iUgcNum;
        this.vecAlbumUgcName = vecAlbumUgcName;
    }

    public cell_album(String strAlbumId, String strAlbumName, String strAlbumDesc, Map<Integer, s_picurl> coverurl, int iUgcNum, ArrayList<String> vecAlbumUgcName, ArrayList<gift_rank_info> vecTopPay) {
        this.strAlbumId = strAlbumId;
        this.strAlbumName = strAlbumName;
        this.strAlbumDesc = strAlbumDesc;
        this.coverurl = coverurl;
        this.iUgcNum = iUgcNum;
        this.vecAlbumUgcName = vecAlbumUgcName;
        this.vecTopPay = vecTopPay;
    }

    public cell_album(String strAlbumId, String strAlbumName, String strAlbumDesc, Map<Integer, s_picurl> coverurl, int iUgcNum, ArrayList<String> vecAlbumUgcName, ArrayList<gift_rank_info> vecTopPay, String strSoloAlbumShareId) {
        this.strAlbumId = strAlbumId;
        this.strAlbumName = strAlbumName;
        this.strAlbumDesc = strAlbumDesc;
        this.coverurl = coverurl;
        this.iUgcNum = iUgcNum;
        this.vecAlbumUgcName = vecAlbumUgcName;
        this.vecTopPay = vecTopPay;
        this.strSoloAlbumShareId = strSoloAlbumShareId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // All reads pass false as their last argument. Only the iUgcNum read also passes the
        // field's current value; the string reads take just the number and the flag.
        this.strAlbumId = jceInputStream.y(0, false);
        this.strAlbumName = jceInputStream.y(1, false);
        this.strAlbumDesc = jceInputStream.y(2, false);
        // Map and list results are cast to raw types, so their element types are not checked when
        // assigned here.
        this.coverurl = (Map) jceInputStream.h(cache_coverurl, 3, false);
        this.iUgcNum = jceInputStream.e(this.iUgcNum, 4, false);
        this.vecAlbumUgcName = (ArrayList) jceInputStream.h(cache_vecAlbumUgcName, 5, false);
        this.vecTopPay = (ArrayList) jceInputStream.h(cache_vecTopPay, 6, false);
        this.strSoloAlbumShareId = jceInputStream.y(7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strAlbumId = this.strAlbumId;
        if (strAlbumId != null) {
            jceOutputStream.m(strAlbumId, 0);
        }
        String strAlbumName = this.strAlbumName;
        if (strAlbumName != null) {
            jceOutputStream.m(strAlbumName, 1);
        }
        String strAlbumDesc = this.strAlbumDesc;
        if (strAlbumDesc != null) {
            jceOutputStream.m(strAlbumDesc, 2);
        }
        Map<Integer, s_picurl> coverurl = this.coverurl;
        if (coverurl != null) {
            jceOutputStream.o(coverurl, 3);
        }
        // iUgcNum has no null case and is written even when it is 0.
        jceOutputStream.i(this.iUgcNum, 4);
        ArrayList<String> vecAlbumUgcName = this.vecAlbumUgcName;
        if (vecAlbumUgcName != null) {
            jceOutputStream.n(vecAlbumUgcName, 5);
        }
        ArrayList<gift_rank_info> vecTopPay = this.vecTopPay;
        // An empty vecTopPay is still written under number 6; only null skips it.
        if (vecTopPay != null) {
            jceOutputStream.n(vecTopPay, 6);
        }
        String strSoloAlbumShareId = this.strSoloAlbumShareId;
        if (strSoloAlbumShareId != null) {
            jceOutputStream.m(strSoloAlbumShareId, 7);
        }
    }
}
